package com.renvolin.model.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A MetaClass built from match patterns that relate entity types through shared context keys.
 */
public class MetaComposite extends MetaClass {

  // store various key and category mappings for composite
  private List _matchPatterns = new ArrayList();
  private Map _metaClassRefs = new HashMap();
  private Map _commonContextKeys = new HashMap();
  private String _displayNameIDKey;
  private String _displayNameIDAbstractType;

  protected MetaComposite(String name, String storageType,
      String aggregationMethod, String valueSemantic, String usageSemantic,
      String eventSemantic, boolean reportZero, String derivationRule,
      String displayNameIDKey, String displayNameIDAbstractType,
      MetaSourceIF source, String unitType, String unit) {
    // A composite never passes a call semantic.
    super(name, storageType, aggregationMethod, valueSemantic, usageSemantic,
        eventSemantic, null, reportZero, derivationRule, source, unitType, unit);
    _displayNameIDKey = displayNameIDKey;
    _displayNameIDAbstractType = displayNameIDAbstractType;

  }// end constructor()

  public MetaComposite(MetaComposite other) {
    this(other.getName(), other.getStorageType(), other.getAggregationMethod(),
        other.getValueSemantic(), other.getUsageSemantic(), other
            .getEventSemantic(), other.isReportZero(),
        other.getDerivationRule(), other.getDisplayNameIDKey(), other
            .getDisplayNameIDAbstractType(), other.getSource(), other
            .getUnitType(), other.getUnit());
    // The pattern list is copied, so patterns added to either do not show in the other.
    // The type and key maps are rebuilt from the copied patterns.
    for ( Iterator patternIt = other._matchPatterns.iterator(); patternIt.hasNext(); ) {
      addMatchPattern( (MatchPattern) patternIt.next() );
    }

  }// end constructor()

  public String getDisplayNameIDKey() {
    return _displayNameIDKey;

  }

  public String getDisplayNameIDAbstractType() {
    return _displayNameIDAbstractType;

  }

  public void addMatchPattern( MatchPattern matchPattern ) {
    _matchPatterns.add( matchPattern );
    for ( Iterator entryIt = matchPattern.getMatchEntries().iterator(); entryIt
        .hasNext(); ) {
      MatchEntry entry = (MatchEntry) entryIt.next();
      // These maps act as sets, with each key mapped to itself.
      _metaClassRefs.put( entry.getType(), entry.getType() );
      _commonContextKeys.put( entry.getContextKey(), entry.getContextKey() );
    } // end for()

  }// end addMatchPattern()

  /**
   * Returns null as soon as an equal-key pattern finds no value on the subject. Otherwise it
   * returns a map, possibly empty, in which later patterns overwrite keys set by earlier ones.
   */
  public Map createQueryContext( ManagedEntity subjectEntity ) {
    Map queryContext = new HashMap();
    String subjectType = subjectEntity.getType().getName();

    // only patterns with exactly one pair of match entries are handled;
    // patterns with any other number of entries are skipped.
    for ( Iterator patternIt = _matchPatterns.iterator(); patternIt.hasNext(); ) {
      MatchPattern matchPattern = (MatchPattern) patternIt.next();
      List entries = matchPattern.getMatchEntries();
      if ( entries.size() == 2 ) {
        MatchEntry first = (MatchEntry) entries.get( 0 );
        MatchEntry second = (MatchEntry) entries.get( 1 );
        String firstContextKey = first.getContextKey();
        String secondContextKey = second.getContextKey();

        // if the two context keys are equal, the subject's value for that
        // key is used directly.
        if ( firstContextKey.equals( secondContextKey ) ) {
          String value = subjectEntity.getIDProperty( firstContextKey );
          if ( value == null ) {
            // here, it is impossible to apply the match so return null
            return null;

          }
          queryContext.put( firstContextKey, value );

        }// end if()
        else {

          String firstType = first.getType();
          String secondType = second.getType();
          String firstValue = subjectEntity.getIDProperty( firstContextKey );
          String secondValue = subjectEntity.getIDProperty( secondContextKey );

          // For example, with entries (Host, hostKey) and (Disk, diskHost), a Host subject whose
          // hostKey is "h1" gives {hostKey: h1, diskHost: h1}. The first entry wins if both types
          // match. A subject of neither type adds nothing.
          if ( subjectType.equals( firstType ) && firstValue != null ) {
            queryContext.put( firstContextKey, firstValue );
            queryContext.put( secondContextKey, firstValue );

          }// end if()
          else if ( subjectType.equals( secondType ) && secondValue != null ) {
            queryContext.put( firstContextKey, secondValue );
            queryContext.put( secondContextKey, secondValue );

          }// end elseif()

        }// end else

      }// end if()

    }// end for()
    return queryContext;

  }// end createQueryContext()

  public List getMatchPatterns() {
    return _matchPatterns;

  }

  public Map getMetaClassRefs() {
    return _metaClassRefs;

  }

  public Map getCommonContextKeys() {
    return _commonContextKeys;

  }

  /**
   * Determines whether this MetaComposite has integrity to calculate the
   * display name.
   */
  public boolean isIntegrityOK() {
    // True if any entry of any pattern has both the display-name key and the display-name type. It
    // is false when there are no patterns, and every entry must have a non-null context key.
    for ( Iterator patternIt = _matchPatterns.iterator(); patternIt.hasNext(); ) {
      MatchPattern matchPattern = (MatchPattern) patternIt.next();
      for ( Iterator entryIt = matchPattern.getMatchEntries().iterator(); entryIt
          .hasNext(); ) {
        MatchEntry matchEntry = (MatchEntry) entryIt.next();
        if ( matchEntry.getContextKey().equals( _displayNameIDKey )
            && matchEntry.getType().equals( _displayNameIDAbstractType ) ) {
          return true;
        }// end if()

      }// end for()

    }// end for()

    return false;

  }// end isIntegrityOK()

  public String toString() {
    return new StringBuffer().append( "MetaComposite::type: " ).append(
        this.getName() ).toString();

  }// end toString()

}// end class
