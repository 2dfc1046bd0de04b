package com.renvolin.admin.model;

/**
 * Special Process Data descendant for performance.
 */
public class Performance extends ProcessData {

    /** consistency key. */
    public static final String CONSISTENCY = "consistency";

    /** last violation key. */
    public static final String LAST_VIOLATION = "last violation";

    /** target key. */
    public static final String TARGET = "target";

    /** average key. */
    public static final String AVERAGE = "avg";
    /** consistency measure. */
    protected int consistency;
    /** last violation. */
    protected int lastViolation;
    /** target measure. */
    protected int target;
    /** target icon name. */
    protected String targetIcon;
    /** average measure. */
    protected int average;
    /** average icon name. */
    protected String averageIcon;

    /**
     * Constructor.
     * @param state the state of this process
     * @param isClosed whether this process is closed
     */
    public Performance(
            final int state, final boolean isClosed) {

        // The measures stay 0 and both icon names stay null until setTarget or setAverage is
        // called.
        super(state, isClosed);
    }

    /**
     * Constructor.
     * @param state the state of this process
     * @param isClosed whether this process is closed
     * @param consistency the amount of consistency
     * @param lastViolation the last violation
     * @param target the target value
     * @param average the average value
     */
    public Performance(
            final int state, final boolean isClosed,
            final int consistency, final int lastViolation,
            final int target, final int average) {

        // State must be set by super first, because the icon prefix below depends on getState.
        super(state, isClosed);

        this.consistency = consistency;
        this.lastViolation = lastViolation;
        // Each value is assigned before its reset call, which reads it back through the getter.
        this.target = target;
        resetTargetIcon();
        this.average = average;
        resetAverageIcon();
    }

    /**
     * Called on target value change, this creates the target icon name.
     */
    private void resetTargetIcon() {
        String iconPrefix = getIconPrefix();
        targetIcon = getIconNameForValue(iconPrefix, ".gif", getTarget());
    }

    /**
     * Called on average value change, this creates the average icon name.
     */
    private void resetAverageIcon() {
        String iconPrefix = getIconPrefix();
        averageIcon = getIconNameForValue(iconPrefix, ".gif", getAverage());
    }

    /**
     * @return the icon prefix, in the case of a meter
     */
    protected String getIconPrefix() {
        String iconPrefix = null;
        // States 0 and 1 both use the green meter; other states give a null prefix.
        if (getState() == 3) {
            iconPrefix = "R4_redmeter";
        } else if (getState() == 2) {
            iconPrefix = "R4_yellowmeter";
        } else if (getState() == 1) {
            iconPrefix = "R4_greenmeter";
        } else if (getState() == 0) {
            iconPrefix = "R4_greenmeter";
        }
        return iconPrefix;
    }

    /** give access to icon name creation in a subclass. */
    protected String getIconNameForValue(final String prefix,
            final String extension,
            final int value) {
        String iconNumber = null;
        // Rounds to the nearest multiple of 5. For example, 0 to 2 gives "00", 72 gives "70", and
        // 98 and up give "100".
        if (value >= 0 && value < 3) {
            iconNumber = "00";
        } else if (value >= 3 && value < 8) {
            iconNumber = "05";
        } else if (value >= 8 && value < 13) {
            iconNumber = "10";
        } else if (value >= 13 && value < 18) {
            iconNumber = "15";
        } else if (value >= 18 && value < 23) {
            iconNumber = "20";
        } else if (value >= 23 && value < 28) {
            iconNumber = "25";
        } else if (value >= 28 && value < 33) {
            iconNumber = "30";
        } else if (value >= 33 && value < 38) {
            iconNumber = "35";
        } else if (value >= 38 && value < 43) {
            iconNumber = "40";
        } else if (value >= 43 && value < 48) {
            iconNumber = "45";
        } else if (value >= 48 && value < 53) {
            iconNumber = "50";
        } else if (value >= 53 && value < 58) {
            iconNumber = "55";
        } else if (value >= 58 && value < 63) {
            iconNumber = "60";
        } else if (value >= 63 && value < 68) {
            iconNumber = "65";
        } else if (value >= 68 && value < 73) {
            iconNumber = "70";
        } else if (value >= 73 && value < 78) {
            iconNumber = "75";
        } else if (value >= 78 && value < 83) {
            iconNumber = "80";
        } else if (value >= 83 && value < 88) {
            iconNumber = "85";
        } else if (value >= 88 && value < 93) {
            iconNumber = "90";
        } else if (value >= 93 && value < 98) {
            iconNumber = "95";
        } else if (value >= 98) {
            iconNumber = "100";
        }

        // For example, state 1 with an average of 72 gives "R4_greenmeter_70.gif".
        String iconName = new StringBuffer().append(prefix).append("_")
            .append(iconNumber).append(extension).toString();
        return iconName;
    }

    /**
     * @return the consistency
     */
    public int getConsistency() {
        return consistency;
    }

    /**
     * @param consistency the consistency to set
     */
    public void setConsistency(final int consistency) {
        // Unlike target and average, consistency has no icon to refresh.
        this.consistency = consistency;
    }

    /**
     * @return the lastViolation
     */
    public int getLastViolation() {
        return lastViolation;
    }

    /**
     * @param lastViolation the lastViolation to set
     */
    public void setLastViolation(final int lastViolation) {
        this.lastViolation = lastViolation;
    }

    /**
     * @return the target
     */
    public int getTarget() {
        return target;
    }

    /**
     * @param theTarget the target to set
     */
    public void setTarget(final int theTarget) {
        // The icon name is rebuilt using the current state's prefix.
        this.target = theTarget;
        resetTargetIcon();
    }

    /**
     * @return the average
     */
    public int getAverage() {
        return average;
    }

    /**
     * @param avg the average to set
     */
    public void setAverage(final int avg) {
        this.average = avg;
        resetAverageIcon();
    }

    /**
     * @return the targetIcon name
     */
    public String getTargetIconName() {
        return targetIcon;
    }

    /**
     * @return the average icon name
     */
    public String getAverageIconName() {
        return averageIcon;
    }
}
