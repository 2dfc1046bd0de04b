/*
 * Models a router activity in an ADF task flow. It collects the router's cases and registers
 * itself in the repository as an ADF.Taskflow.Router managed entity. Callers add cases through
 * addRouterCase, then resolveLocalDependencies builds the entity through the shared
 * ADFTaskFlowEntity path with no custom ids, so the cases never reach the entity's property map.
 * clone and dump walk the same case list, which getRouterCaseList hands out as the live field
 * rather than a copy.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ADFRouterActivity extends ADFTaskFlowEntity {

    /**
     * Tag for every log line written by this class, including the lines written by its
     * ADFRouterCase entries.
     */
    public static final String LOG_TAG="ADFRouterActivity";
    // ADF Taskflow Router info
    private List routerCaseList=new ArrayList();

    // Auxiliary data:
    private static final String ADF_TASKFLOW_ROUTERCALL_TYPE="ADF.Taskflow.Router";

    /**
     * The id argument becomes the inherited name and "RouterActivity" the ADF object type;
     * adfTaskFlow must not be null because the superclass constructor reads its source definition
     * doc and id.
     */
    public ADFRouterActivity(String webCenterAppType, String id, String displayName, String description, ADFTaskFlow adfTaskFlow, J2EEWebAppDescription webAppDescription) {
                super(ADFRouterActivity.LOG_TAG, webCenterAppType, "RouterActivity", id, displayName, description, adfTaskFlow, webAppDescription);
    }



    // ADF Router Case
    public void addRouterCase(String caseId, String expressionId, String expression, String outcome) {
           // The case constructor trims each value and turns a null or blank one into "n/a", so
           // stored cases never hold empty strings.
           ADFRouterCase adfRouterCase=     new ADFRouterCase(  caseId,  expressionId,  expression,  outcome);
        routerCaseList.add(adfRouterCase);
    }



    /**
     * The consumer resource map is ignored; the entity is built from this activity and its owning
     * task flow alone.
     */
    public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap) {
        createThisManagedEntity();
    }

    void createThisManagedEntity() {
        // An empty custom map means the entity carries only the ids the shared builder collects,
        // and no router case data.
        Map customIDMap=new HashMap();
        createThisManagedEntity(customIDMap, ADF_TASKFLOW_ROUTERCALL_TYPE);
    }


    public Object clone() {
        // getName() is passed where the constructor expects the id, because the constructor stores
        // the id as the name.
        ADFRouterActivity copy=new ADFRouterActivity(this.getWebCenterAppTypeID(), this.getName(), this.getDisplayName(), this.getDescription(), this.getAdfTaskFlow(), this.getWebAppDescription());
        // Each case is re-added through addRouterCase, so the copy owns new ADFRouterCase objects;
        // values pass through cleanValue again and stay unchanged, since they are already trimmed
        // and non-blank.
        Iterator i=this.routerCaseList.iterator();
        while (i.hasNext()) {
            ADFRouterCase adfRouterCase = (ADFRouterCase)i.next();
            copy.addRouterCase(adfRouterCase.getCaseId(), adfRouterCase.getExpressionId(), adfRouterCase.getExpression(), adfRouterCase.getOutcome());
        } //  while (i.hasNext())
        return copy;
    } // public Object clone()

    public List getRouterCaseList() {
        return routerCaseList;
    }




    /**
     * Logs the common fields through dump(String), then the case count and each case in list
     * order, between begin and end markers.
     */
    public void dump() {
        AC.recorder().msg(LOG_TAG, "dump begin::");
        dump(LOG_TAG);
        AC.recorder().msg(LOG_TAG, new StringBuffer().append("routerCases (count)           : ").append(routerCaseList.size()).toString());
        Iterator i=routerCaseList.iterator();
        while (i.hasNext()) {
            ADFRouterCase adfRouterCase = (ADFRouterCase)i.next();
            adfRouterCase.dump();
        } // while (i.hasNext())
        AC.recorder().msg(LOG_TAG, "dump end::");
    } // public void dump()





    /////////////////////////////////////////////////////////////////////
    // ADFRouterCase class
    /////////////////////////////////////////////////////////////////////
    class ADFRouterCase {
        /**
         * Each field starts as "n/a", the same placeholder the constructor substitutes for missing
         * input.
         */
        private String caseId="n/a";
        private String expression="n/a";
        private String outcome="n/a";
        private String expressionId="n/a";

        /**
         * Parameters run caseId, expressionId, expression, outcome, which differs from the field
         * order, so callers must keep this order.
         */
        ADFRouterCase(String caseId, String expressionId, String expression, String outcome) {
            this.caseId=cleanValue(caseId, "n/a");
            this.expression=cleanValue(expression, "n/a");
            this.outcome=cleanValue(outcome, "n/a");
            this.expressionId=cleanValue(expressionId, "n/a");
        } //  ADFRouterCase(String caseId, String expressionId, String expression, String outcome)

        public String getCaseId() {
            return caseId;
        } // public String getCaseId()


        public String getExpression() {
            return expression;
        } // public String getExpression()


        public String getOutcome() {
            return outcome;
        } // public String getOutcome()


        public String getExpressionId() {
            return expressionId;
        } // public String getExpressionId()


        public Object clone() {
            ADFRouterCase adfRouterCase=new ADFRouterCase( this.caseId, this.expressionId, this.expression, this.outcome);
            return adfRouterCase;
        } //  public Object clone()


        /**
         * Returns the trimmed value, or the trimmed default when value is null or only whitespace;
         * for example "  approve " gives "approve" and "   " gives "n/a".
         */
        private String cleanValue(String value, String defaultValue) {
            if (
                    ( null==value) ||
                    ( 0 ==  value.trim().length())
                    )
                return defaultValue.trim();
            else return value.trim();
        }



        /**
         * Uses the outer class's LOG_TAG, so case lines sit inside the router's dump markers.
         */
        public void dump() {
            AC.recorder().msg(LOG_TAG, new StringBuffer().append("ADFRouterCase caseId      : ").append(this.caseId).toString());
            AC.recorder().msg(LOG_TAG, new StringBuffer().append("ADFRouterCase expression  : ").append(this.expression).toString());
            AC.recorder().msg(LOG_TAG, new StringBuffer().append("ADFRouterCase expressionId: ").append(this.expressionId).toString());
            AC.recorder().msg(LOG_TAG, new StringBuffer().append("ADFRouterCase outcome     : ").append(this.outcome).toString());
        } // public void dump()


    } //  class ADFRouterCase {
    /////////////////////////////////////////////////////////////////////
    // END of ADFRouterCase class
    /////////////////////////////////////////////////////////////////////
}
