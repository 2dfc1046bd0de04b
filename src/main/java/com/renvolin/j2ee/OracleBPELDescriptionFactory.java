/*
 * Turns a BPEL process document, read from a file or from an XML string, into an
 * OracleBPELDescription that holds a tree of BPELActivity nodes. The public create methods parse
 * the document with XmlBeans, keeping line numbers, and pass the typed ProcessDocument to a
 * recursive builder rooted at a BPELProcess scope. Each processX method reads one element's
 * attributes, line number, id and bpelx pattern annotation. It builds the matching node with the
 * caller's node as parent, recurses into the element's children with the new node as parent, and
 * registers the node with the caller. All methods are static and share no state, and failures are
 * logged and yield null.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.Recorder;
import com.renvolin.util.XmlUtil;
import com.oracle.schemas.bpel.extension.AnnotationDocument;
import com.oracle.schemas.bpel.extension.BindDocument;
import com.oracle.schemas.bpel.extension.ExecDocument;
import com.oracle.schemas.bpel.extension.ExecuteDocument;
import com.oracle.schemas.bpel.extension.FlowNDocument;
import com.oracle.schemas.bpel.extension.PatternDocument;
import com.oracle.schemas.bpel.extension.ReceiveSignalDocument;
import com.oracle.schemas.bpel.extension.SignalDocument;
import com.oracle.schemas.bpel.extension.ValidateDocument;

import java.io.File;
import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLineNumber;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.ProcessDocument;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TActivityContainer;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TActivityOrCompensateContainer;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TAssign;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TCatch;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TCompensate;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TCompensationHandler;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TCopy;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TCorrelation;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TCorrelationSet;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TCorrelationSets;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TCorrelationWithPattern;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TCorrelations;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TCorrelationsWithPattern;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TEmpty;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TEventHandlers;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TFaultHandlers;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TFlow;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TInvoke;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TOnAlarm;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TOnMessage;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TPartner;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TPartnerLink;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TPartnerLinks;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TPartners;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TPick;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TProcess;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TReceive;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TReply;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TScope;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TSequence;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TSwitch;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TTerminate;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TThrow;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TVariable;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TVariables;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TWait;
import org.xmlsoap.schemas.ws.x2003.x03.businessProcess.TWhile;

/**
 * Parses Oracle BPEL process and creates OracleBPELDescription
 * instance from it.
 */
public class OracleBPELDescriptionFactory {

  /**
   * Only static members are used, and the shown code never creates an instance of this class.
   */
  private OracleBPELDescriptionFactory() { }

  /** Log tag */
  private static final String LOG_TAG = "OracleBPELDescriptionFactory";

  /**
   * Processes bpel:partner elements in
   * <pre>
   * &lt;bpel:partners&gt;
   *     &lt;bpel:partner name=&quot;GraphicsProvider&quot;&gt;
   *         &lt;bpel:partnerLink name=&quot;GraphicsProviderPL&quot;/&gt;
   *     &lt;/bpel:partner&gt;
   *
   * &lt;/bpel:partners&gt;
   * </pre>
   * fragment of bpel process. Creates
   * {@link BPELPartner} records and adds them to bpelDescription.
   */
  private static void processPartners(OracleBPELDescription bpelDescription, TPartners partnersElement) {
    // Partner entries come back in document order, and an empty array adds no partners.
    TPartner[] partners = partnersElement.getPartnerArray();
    if (partners != null) {
      for (int i = 0; i < partners.length; i++) {
        TPartner partner = partners[i];

        // process partners
        String partnerName = partner.getName();
        // Each partner becomes a BPELPartner on the description itself rather than on any scope.
        // It is filled with all of its link names before it is added.
        BPELPartner bpelPartner = new BPELPartner(partnerName);

        // process partner links for given partner
        AC.recorder();  Recorder.info.msg(LOG_TAG, "Partner: " + partnerName);
        // A partner's partnerLink children carry only a name here, and each is wrapped in its own
        // BPELPartnerLinkName. Duplicate names are added as they come because nothing checks for
        // them.
        TPartner.PartnerLink[] partnerLinks = partner.getPartnerLinkArray();
        if (partnerLinks != null) {
          for (int j = 0; j < partnerLinks.length; j++) {
            TPartner.PartnerLink partnerLink = partnerLinks[j];

            // process partnerLink name
            String partnerLinkName = partnerLink.getName();
            AC.recorder();  Recorder.info.msg(LOG_TAG, "PartnerLinkName: " + partnerLinkName);
            BPELPartnerLinkName bpelPartnerLinkName = new BPELPartnerLinkName(partnerLinkName);
            bpelPartner.addPartnerLinkName(bpelPartnerLinkName);
          }
        }

        // add partner
        bpelDescription.addPartner(bpelPartner);
      }
    }
  }

  /**
   * Processes bpel:partnerLink elements contained in a
   * bpel:partnerLinks element and creates {@link BPELPartnerLink}
   * records using them and adds them to given scope.
   */
  private static void procesPartnerLinks(BPELActivity scope, TPartnerLinks partnerLinksElement) {
    // Unlike partners, partner links are attached to the BPELActivity passed in and not to the
    // description. Each link is logged and recorded in document order.
    TPartnerLink[] partnerLinks = partnerLinksElement.getPartnerLinkArray();
    if (partnerLinks != null) {
      for (int i = 0; i < partnerLinks.length; i++) {
        TPartnerLink partnerLink = partnerLinks[i];

        String partnerLinkName = partnerLink.getName();
        // An absent myRole or partnerRole is null here, and string concatenation shows it as the
        // text null in the log line.
        String myRole = partnerLink.getMyRole();	// optional value
        String partnerRole = partnerLink.getPartnerRole();	// optional value
        // partnerLinkType stays a QName until qNameToString flattens it, both for the log and for
        // the record. That call needs the attribute to be present.
        QName partnerLinkType = partnerLink.getPartnerLinkType();

        AC.recorder();  Recorder.info.msg(LOG_TAG, "PartnerLink: name: " + partnerLinkName + " myRole: " + myRole + " partnerRole: " + partnerRole + " partnerLinkType: " + qNameToString(partnerLinkType));
        BPELPartnerLink bpelPartnerLink = new BPELPartnerLink(partnerLinkName, myRole, partnerRole, qNameToString(partnerLinkType));
        scope.addPartnerLink(bpelPartnerLink);
      }
    }
  }

  /**
   * Returns string representation of given qname.
   * @param qName qname to convert
   * @return string representation of qName
   */
  private static String qNameToString(QName qName) {
    // QName.toString gives {namespaceURI}localPart, or only the local part when the namespace is
    // empty. For example, namespace urn:a with local part Svc gives {urn:a}Svc. Callers must pass
    // a non-null qName because it is dereferenced directly.
    return qName.toString();
  }

  /**
   * Returns line number recorded for given XmlObject.
   * Line number information must have been previously loaded
   * i.e. when parsing the BPEL model XML with options.
   * @param obj XmlObject to get location for
   * @return line number recorded for given XmlObject
   */
  private static int getLineNumber(XmlObject obj) {
    // create obtain an XML cursor positioned at obj
    XmlCursor cursor = obj.newCursor();

    // obtain the line number bookmark
    XmlLineNumber beginLineNumber = (XmlLineNumber) cursor.getBookmark(XmlLineNumber.class);

    // close the cursor
    cursor.dispose();

    // get the line number
    int lineNumber = beginLineNumber.getLine();
    // The value comes from the XmlLineNumber bookmark that XmlBeans attaches when parsing with
    // setLoadLineNumbers, and both parse overloads below request that option. The bookmark
    // reference is read after the cursor is disposed, which is fine because only the cursor is
    // released. The root BPELProcess is given -1 instead of a looked-up value.
    return lineNumber;
  }

  /**
   * Returns id attribute of given XmlObject if any.
   * @param obj XmlObject to obtain id attribute for
   * @return value of id attribute for obj or null if this
   * attribute is not present
   */
  private static String getID(XmlObject obj) {
    // The raw DOM attribute is read instead of a typed accessor, so this works for any element
    // type, including ones whose schema type has no id property. An absent attribute gives null.
    String id = null;
    // The attribute is looked up by its qualified name id on the element's attribute map.
    Node attribute = obj.getDomNode().getAttributes().getNamedItem("id");
    if (attribute != null) {
      id = attribute.getNodeValue();
    }
    return id;
  }

  /**
   * Returns bpelx:annotation/bpelx:pattern/bpelx:patternName
   * value for given BPEL structure. Note that BPEL structure
   * is specified by parentObject.
   * @param parentObject BPEL structure to get patternName
   * value for
   * @return patternName value for given BPEL structure
   */
  private static String getPatternAnnotation(XmlObject parentObject) {
    // The query declares the bpelx prefix and, through $this, selects only direct bpelx:annotation
    // children of parentObject. Annotations on nested activities are therefore never credited to
    // their ancestors.
    String queryExpression = "declare namespace bpelx='http://schemas.oracle.com/bpel/extension';$this/bpelx:annotation";

    // selectPath returns typed objects for the compiled schema. Anything that is not an
    // AnnotationDocument.Annotation is skipped below rather than cast.
    XmlObject[] xmlObjects = parentObject.selectPath(queryExpression);
    if (xmlObjects != null && xmlObjects.length > 0) {
      for (int i = 0; i < xmlObjects.length; i++) {
        XmlObject xmlObject = xmlObjects[i];
        if (xmlObject instanceof AnnotationDocument.Annotation) {
          AnnotationDocument.Annotation annotation = (AnnotationDocument.Annotation) xmlObject;
          PatternDocument.Pattern pattern = annotation.getPattern();
          if (pattern != null) {
            QName patternNameQName = pattern.getPatternName();
            if (patternNameQName != null) {
              // get local name of QName
              String patternName = patternNameQName.getLocalPart();
              // Only the local part is returned, so a patternName of {urn:p}Retry yields Retry.
              // The first annotation that has a pattern with a name wins and later ones are
              // ignored. The method returns null when no annotation supplies one.
              return patternName;
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Creates {@link BPELAssign} from TAssign and adds
   * it to given scope.
   * @param scope scope to add BPELAssign to
   * @param assign TAssign to create the BPEL assign activity
   * from and add to scope
   */
  private static void processAssign(BPELActivity scope, TAssign assign) {
    // An assign is recorded as a leaf node carrying the common name, line, id and pattern values.
    // Nothing is built beneath it, and it is added directly to scope.
    String name = assign.getName();
    int lineNumber = getLineNumber(assign);
    String id = getID(assign);
    String pattern = getPatternAnnotation(assign);
    BPELAssign bpelAssign = new BPELAssign(name, scope, lineNumber, id, pattern);

    assign.getSourceArray();
    assign.getTargetArray();

    TCopy[] copies = assign.getCopyArray();
    if (copies != null) {
      for (int j = 0; j < copies.length; j++) {
        TCopy copy = copies[j];

        copy.getFrom();
        copy.getTo();
      }
    }

    scope.addActivity(bpelAssign);
  }

  /**
   * Creates {@link BPELCatchAll} and adds it to parent scope.
   * Then creates any bpel activities that are contained in
   * given catchAll structure and adds them to catchAll
   * scope.
   * @param scope parent scope to add BPELCatchAll to
   * @param catchAll catchAll structure to create scope for
   */
  private static void processCatchAll(BPELActivity scope, TActivityOrCompensateContainer catchAll) {
    // A catchAll has no name attribute, so every BPELCatchAll gets this fixed name and is told
    // apart only by line number and id.
    String name = "catchAll";
    int lineNumber = getLineNumber(catchAll);
    String id = getID(catchAll);
    String pattern = getPatternAnnotation(catchAll);

    BPELCatchAll bpelCatchAll = new BPELCatchAll(name, scope, lineNumber, id, pattern);

    // add it to scope
    scope.addActivity(bpelCatchAll);

    // The catchAll node is already registered with its parent at this point. Each kind of body
    // activity is then looked up by its getter, which returns null when absent, and built under
    // bpelCatchAll. The kinds are tried in this fixed order, so if several were present their
    // nodes would follow code order rather than document order.
    TAssign assign = catchAll.getAssign();
    if (assign != null) {
      processAssign(bpelCatchAll, assign);
    }

    catchAll.getBpelxExecSGBase();

    TCompensate compensate = catchAll.getCompensate();
    if (compensate != null) {
      processCompensate(bpelCatchAll, compensate);
    }

    TEmpty empty = catchAll.getEmpty();
    if (empty != null) {
      processEmpty(bpelCatchAll, empty);
    }

    TFlow flow = catchAll.getFlow();
    if (flow != null) {
      processFlow(bpelCatchAll, flow);
    }

    TInvoke invoke = catchAll.getInvoke();
    if (invoke != null) {
      processInvoke(bpelCatchAll, invoke);
    }

    TPick pick = catchAll.getPick();
    if (pick != null) {
      processPick(bpelCatchAll, pick);
    }

    TReceive receive = catchAll.getReceive();
    if (receive != null) {
      processReceive(bpelCatchAll, receive);
    }

    TReply reply = catchAll.getReply();
    if (reply != null) {
      processReply(bpelCatchAll, reply);
    }

    TScope tscope = catchAll.getScope();
    if (tscope != null) {
      processScope(bpelCatchAll, tscope);
    }

    TSequence sequence = catchAll.getSequence();
    if (sequence != null) {
      processSequence(bpelCatchAll, sequence);
    }

    TSwitch tswitch = catchAll.getSwitch();
    if (tswitch != null) {
      processSwitch(bpelCatchAll, tswitch);
    }

    TTerminate terminate = catchAll.getTerminate();
    if (terminate != null) {
      processTerminate(bpelCatchAll, terminate);
    }

    TThrow tthrow = catchAll.getThrow();
    if (tthrow != null) {
      processThrow(bpelCatchAll, tthrow);
    }

    TWait wait = catchAll.getWait();
    if (wait != null) {
      processWait(bpelCatchAll, wait);
    }

    TWhile twhile = catchAll.getWhile();
    if (twhile != null) {
      processWhile(bpelCatchAll, twhile);
    }
  }

  /**
   * Processes each of TCatch and for each generates
   * BPELCatch activity which is added to parent scope.
   * Also creates any bpel activities that are contained in
   * given catch structure and adds them to the genrated
   * BPELCatch scope.
   * @param scope parent scope to add generated BPELCatch
   * activities to
   * @param catches array of catches to process
   */
  private static void processCatchArray(BPELActivity scope, TCatch[] catches) {
    // The loop reads catches.length directly, so callers must pass a non-null array. Both callers
    // also make sure the array is non-empty. Each catch becomes one BPELCatch under scope, in
    // array order.
    for (int i = 0; i < catches.length; i++) {
      TCatch aCatch = catches[i];

      int lineNumber = getLineNumber(aCatch);
      String id = getID(aCatch);
      String pattern = getPatternAnnotation(aCatch);
      QName faultName = aCatch.getFaultName();
      String faultVariable = aCatch.getFaultVariable();

      // The catch is named after its fault QName in {namespace}local form, and the QName and fault
      // variable are also stored as given. faultName must be set because qNameToString
      // dereferences it.
      BPELCatch bpelCatch = new BPELCatch(qNameToString(faultName), scope, lineNumber, id, pattern, faultName, faultVariable);

      // add it to scope
      scope.addActivity(bpelCatch);

      // As in processCatchAll, the node is attached to scope before its body. The body's activity
      // kinds are tried in the same fixed order and built under bpelCatch.
      TAssign assign = aCatch.getAssign();
      if (assign != null) {
        processAssign(bpelCatch, assign);
      }

      TCompensate compensate = aCatch.getCompensate();
      if (compensate != null) {
        processCompensate(bpelCatch, compensate);
      }

      TEmpty empty = aCatch.getEmpty();
      if (empty != null) {
        processEmpty(bpelCatch, empty);
      }

      TFlow flow = aCatch.getFlow();
      if (flow != null) {
        processFlow(bpelCatch, flow);
      }

      TInvoke invoke = aCatch.getInvoke();
      if (invoke != null) {
        processInvoke(bpelCatch, invoke);
      }

      TPick pick = aCatch.getPick();
      if (pick != null) {
        processPick(bpelCatch, pick);
      }

      TReceive receive = aCatch.getReceive();
      if (receive != null) {
        processReceive(bpelCatch, receive);
      }

      TReply reply = aCatch.getReply();
      if (reply != null) {
        processReply(bpelCatch, reply);
      }

      TScope tscope = aCatch.getScope();
      if (tscope != null) {
        processScope(bpelCatch, tscope);
      }

      TSequence sequence = aCatch.getSequence();
      if (sequence != null) {
        processSequence(bpelCatch, sequence);
      }

      TSwitch tswitch = aCatch.getSwitch();
      if (tswitch != null) {
        processSwitch(bpelCatch, tswitch);
      }

      TTerminate terminate = aCatch.getTerminate();
      if (terminate != null) {
        processTerminate(bpelCatch, terminate);
      }

      TThrow tthrow = aCatch.getThrow();
      if (tthrow != null) {
        processThrow(bpelCatch, tthrow);
      }

      TWait wait = aCatch.getWait();
      if (wait != null) {
        processWait(bpelCatch, wait);
      }

      TWhile twhile = aCatch.getWhile();
      if (twhile != null) {
        processWhile(bpelCatch, twhile);
      }
    }
  }

  /**
   * Processes each case structure in caseArray and directly
   * (i.e. without creating BPELCase) adds any bpel activities
   * contained in caseArray into the scope.
   * @param scope parent scope to add activities from
   * caseArray to
   * @param caseArray array of cases to get activities from
   * and add them directly to scope
   */
  private static void processCaseArray(BPELActivity scope, TSwitch.Case[] caseArray) {
    // Cases get no node of their own. Every activity of every case is added straight to scope,
    // which is the BPELSwitch, in case order. Once built, the tree cannot show which case an
    // activity came from.
    for (int i = 0; i < caseArray.length; i++) {
      TSwitch.Case aCase = caseArray[i];

      String condition = aCase.getCondition();

      // Within one case, the activity kinds are tried in the same fixed order used by the other
      // containers, each with the switch as parent.
      TAssign assign = aCase.getAssign();
      if (assign != null) {
        processAssign(scope, assign);
      }

      TCompensate compensate = aCase.getCompensate();
      if (compensate != null) {
        processCompensate(scope, compensate);
      }

      TEmpty empty = aCase.getEmpty();
      if (empty != null) {
        processEmpty(scope, empty);
      }

      TFlow flow = aCase.getFlow();
      if (flow != null) {
        processFlow(scope, flow);
      }

      TInvoke invoke = aCase.getInvoke();
      if (invoke != null) {
        processInvoke(scope, invoke);
      }

      TPick pick = aCase.getPick();
      if (pick != null) {
        processPick(scope, pick);
      }

      TReceive receive = aCase.getReceive();
      if (receive != null) {
        processReceive(scope, receive);
      }

      TReply reply = aCase.getReply();
      if (reply != null) {
        processReply(scope, reply);
      }

      TScope tscope = aCase.getScope();
      if (tscope != null) {
        processScope(scope, tscope);
      }

      TSequence sequence = aCase.getSequence();
      if (sequence != null) {
        processSequence(scope, sequence);
      }

      TSwitch tswitch = aCase.getSwitch();
      if (tswitch != null) {
        processSwitch(scope, tswitch);
      }

      TTerminate terminate = aCase.getTerminate();
      if (terminate != null) {
        processTerminate(scope, terminate);
      }

      TThrow tthrow = aCase.getThrow();
      if (tthrow != null) {
        processThrow(scope, tthrow);
      }

      TWait wait = aCase.getWait();
      if (wait != null) {
        processWait(scope, wait);
      }

      TWhile twhile = aCase.getWhile();
      if (twhile != null) {
        processWhile(scope, twhile);
      }
    }
  }

  /**
   * Creates {@link BPELCompensate} and adds it to given parent
   * scope.
   * @param scope parent scope to add BPELCompensate to
   * @param compensate compensate structure from which BPELCompensate
   * will be genrated
   */
  private static void processCompensate(BPELActivity scope, TCompensate compensate) {
    // A compensate is a leaf. Only name, line, id and pattern reach the BPELCompensate, which is
    // added to scope immediately.
    String name = compensate.getName();
    int lineNumber = getLineNumber(compensate);
    String id = getID(compensate);
    String pattern = getPatternAnnotation(compensate);
    String joinCondition = compensate.getJoinCondition();
    String compensateScope = compensate.getScope();

    BPELCompensate bpelCompensate = new BPELCompensate(name, scope, lineNumber, id, pattern);
    scope.addActivity(bpelCompensate);
  }

  /**
   * Creates {@link BPELCompensationHandler} and adds it to
   * given parent scope. Then creates any bpel activities
   * that are contained in given compensationHandler structure
   * and adds them to compensation handler scope.
   * @param scope parent scope to add BPELCompensationHandler
   * to
   * @param compensationHandler compensationHandler structure
   * from which BPELCompensationHandler will be generated
   */
  private static void processCompensationHandler(BPELActivity scope, TCompensationHandler compensationHandler) {
    String name = "CompensationHandler";
    int lineNumber = getLineNumber(compensationHandler);
    String id = getID(compensationHandler);
    String pattern = getPatternAnnotation(compensationHandler);

    // A compensationHandler has no name attribute, so a fixed name is used. The node is registered
    // through addCompensationHanlder instead of addActivity, before its body is walked.
    BPELCompensationHandler bpelCompensationHandler = new BPELCompensationHandler(name, scope, lineNumber, id, pattern);

    // add it to scope
    scope.addCompensationHanlder(bpelCompensationHandler);

    // The handler's body activity kinds are tried in the usual fixed order, and whichever are
    // present are built under bpelCompensationHandler.
    TAssign assign = compensationHandler.getAssign();
    if (assign != null) {
      processAssign(bpelCompensationHandler, assign);
    }

    TCompensate compensate = compensationHandler.getCompensate();
    if (compensate != null) {
      processCompensate(bpelCompensationHandler, compensate);
    }

    TEmpty empty = compensationHandler.getEmpty();
    if (empty != null) {
      processEmpty(bpelCompensationHandler, empty);
    }

    TFlow flow = compensationHandler.getFlow();
    if (flow != null) {
      processFlow(bpelCompensationHandler, flow);
    }

    TInvoke invoke = compensationHandler.getInvoke();
    if (invoke != null) {
      processInvoke(bpelCompensationHandler, invoke);
    }

    TPick pick = compensationHandler.getPick();
    if (pick != null) {
      processPick(bpelCompensationHandler, pick);
    }

    TReceive receive = compensationHandler.getReceive();
    if (receive != null) {
      processReceive(bpelCompensationHandler, receive);
    }

    TReply reply = compensationHandler.getReply();
    if (reply != null) {
      processReply(bpelCompensationHandler, reply);
    }

    TScope tscope = compensationHandler.getScope();
    if (tscope != null) {
      processScope(bpelCompensationHandler, tscope);
    }

    TSequence sequence = compensationHandler.getSequence();
    if (sequence != null) {
      processSequence(bpelCompensationHandler, sequence);
    }

    TSwitch tswitch = compensationHandler.getSwitch();
    if (tswitch != null) {
      processSwitch(bpelCompensationHandler, tswitch);
    }

    TTerminate terminate = compensationHandler.getTerminate();
    if (terminate != null) {
      processTerminate(bpelCompensationHandler, terminate);
    }

    TThrow tthrow = compensationHandler.getThrow();
    if (tthrow != null) {
      processThrow(bpelCompensationHandler, tthrow);
    }

    TWait wait = compensationHandler.getWait();
    if (wait != null) {
      processWait(bpelCompensationHandler, wait);
    }

    TWhile twhile = compensationHandler.getWhile();
    if (twhile != null) {
      processWhile(bpelCompensationHandler, twhile);
    }
  }

  /**
   * Reads the set and pattern values of each correlation
   * in given correlationsElement. Nothing is added to the
   * scope.
   * @param scope scope the correlationsElement belongs to
   * @param correlationsElement correlationsElement to process.
   */
  private static void processCorrelationsWithPattern(BPELActivity scope, TCorrelationsWithPattern correlationsElement) {
    // Every correlation must return a pattern, because toString is called on getPattern without a
    // null check. The correlation set name is read for each entry in array order.
    TCorrelationWithPattern[] correlations = correlationsElement.getCorrelationArray();

    for (int i = 0; i < correlations.length; i++) {
      TCorrelationWithPattern correlation = correlations[i];

      // get correlation set
      String set = correlation.getSet();

      // get pattern
      String pattern = correlation.getPattern().toString();
    }
  }

  /**
   * Reads the set and initiate values of each correlation
   * in given correlationsElement. Nothing is added to the
   * scope.
   * @param scope scope the correlationsElement belongs to
   * @param correlationsElement correlationsElement to process.
   */
  private static void processCorrelations(BPELActivity scope, TCorrelations correlationsElement) {
    // Every correlation must return an initiate value, because toString is called on getInitiate
    // without a null check.
    TCorrelation[] correlations = correlationsElement.getCorrelationArray();

    for (int i = 0; i < correlations.length; i++) {
      TCorrelation correlation = correlations[i];

      // get correlation set
      String set = correlation.getSet();

      // get initiate value
      String initiate = correlation.getInitiate().toString();
    }
  }

  /**
   * Processes given correlationSetsElemen and creates {@link BPELCorrelationSet}
   * for each individual bpel:correlationSet element contained within.
   * @param scope scope to add {@link BPELCorrelationSet} generated
   * from correlationSetsElement to
   * @param correlationSetsElement correlationSetElement to process.
   */
  private static void processCorrelationSets(BPELActivity scope, TCorrelationSets correlationSetsElement) {
    // Each correlationSet becomes a BPELCorrelationSet holding only its name and line number, and
    // it is registered on scope through addCorrelationSet. No parent node is passed to it, unlike
    // the activity nodes.
    TCorrelationSet[] correlationSets = correlationSetsElement.getCorrelationSetArray();
    for (int i = 0; i < correlationSets.length; i++) {
      TCorrelationSet correlationSet = correlationSets[i];

      int lineNumber = getLineNumber(correlationSet);
      String correlationSetName = correlationSet.getName();
      correlationSet.getProperties();

      BPELCorrelationSet bpelCorrelationSet = new BPELCorrelationSet(correlationSetName, lineNumber);
      scope.addCorrelationSet(bpelCorrelationSet);
    }
  }

  /**
   * Oracle BPEL extension. The activity is read but not
   * added to the scope.
   */
  private static void processOracleBind(BPELActivity scope, BindDocument.Bind bind) {
    String name = bind.getName();
    int lineNumber = getLineNumber(bind);
    String pattern = getPatternAnnotation(bind);
    bind.getKeyArray();
  }

  /**
   * Oracle BPEL extension.
   */
  private static void processOracleExec(BPELActivity scope, ExecDocument.Exec exec) {
    // An exec is reached only from processAnyActivity, that is, as a direct child of a sequence or
    // flow. processEmpty has no branch for this type.
    String name = exec.getName();
    int lineNumber = getLineNumber(exec);
    String id = getID(exec);
    String pattern = getPatternAnnotation(exec);

    // java import attribute
    String importStatement = exec.getImport();

    // build a decent string representation of language enumeration
    String language = exec.getLanguage() != null ? exec.getLanguage().toString() : null;
    // build a decent string representation of version id
    String version = exec.getVersion() != null ? exec.getVersion().toString() : null;

    // element text is read but not used
    exec.xmlText();

    // For the moment we process minimum - just handle
    // attributes
    BPELOracleExec oracleExec = new BPELOracleExec(name, scope, lineNumber, id, pattern, importStatement, language, version);
    // The language and version enumerations become strings only when present and stay null
    // otherwise. The exec is then added to scope as a leaf carrying its import, language and
    // version attributes.
    scope.addActivity(oracleExec);
  }
  
  /**
   * Oracle BPEL extension. The activity is read but not
   * added to the scope.
   */
  private static void processOracleExecute(BPELActivity scope, ExecuteDocument.Execute execute) {
    String name = execute.getName();
    execute.getLanguageURI();
    int lineNumber = getLineNumber(execute);
    String pattern = getPatternAnnotation(execute);
    execute.getCode();
  }

  /**
   * Oracle BPEL extension.
   */
  private static void processOracleFlowN(BPELActivity scope, FlowNDocument.FlowN flowN) {
    // flowN keeps its n, indexVariable and joinCondition attributes as raw strings. The node is
    // added to scope before its body. Its nested activity kinds are then tried in the same fixed
    // order as the other containers and built under oracleFlowN.
    String name = flowN.getName();
    int lineNumber = getLineNumber(flowN);
    String id = getID(flowN);
    String pattern = getPatternAnnotation(flowN);
    String n = flowN.getN();
    String indexVariable = flowN.getIndexVariable();
    String joinCondition = flowN.getJoinCondition();
    BPELOracleFlowN oracleFlowN = new BPELOracleFlowN(name, scope, lineNumber, id, pattern, n, indexVariable, joinCondition);
    scope.addActivity(oracleFlowN);

    // deal with nested activities
    TAssign assign = flowN.getAssign();
    if (assign != null) {
      processAssign(oracleFlowN, assign);
    }

    TCompensate compensate = flowN.getCompensate();
    if (compensate != null) {
      processCompensate(oracleFlowN, compensate);
    }

    TEmpty empty = flowN.getEmpty();
    if (empty != null) {
      processEmpty(oracleFlowN, empty);
    }

    TFlow flow = flowN.getFlow();
    if (flow != null) {
      processFlow(oracleFlowN, flow);
    }

    TInvoke invoke = flowN.getInvoke();
    if (invoke != null) {
      processInvoke(oracleFlowN, invoke);
    }

    TPick pick = flowN.getPick();
    if (pick != null) {
      processPick(oracleFlowN, pick);
    }

    TReceive receive = flowN.getReceive();
    if (receive != null) {
      processReceive(oracleFlowN, receive);
    }

    TReply reply = flowN.getReply();
    if (reply != null) {
      processReply(oracleFlowN, reply);
    }

    TScope tscope = flowN.getScope();
    if (tscope != null) {
      processScope(oracleFlowN, tscope);
    }

    TSequence sequence = flowN.getSequence();
    if (sequence != null) {
      processSequence(oracleFlowN, sequence);
    }

    TSwitch tswitch = flowN.getSwitch();
    if (tswitch != null) {
      processSwitch(oracleFlowN, tswitch);
    }

    TTerminate terminate = flowN.getTerminate();
    if (terminate != null) {
      processTerminate(oracleFlowN, terminate);
    }

    TThrow tthrow = flowN.getThrow();
    if (tthrow != null) {
      processThrow(oracleFlowN, tthrow);
    }

    TWait wait = flowN.getWait();
    if (wait != null) {
      processWait(oracleFlowN, wait);
    }

    TWhile twhile = flowN.getWhile();
    if (twhile != null) {
      processWhile(oracleFlowN, twhile);
    }
  }

  /**
   * Oracle BPEL extension.
   */
  private static void processOracleReceiveSignal(BPELActivity scope, ReceiveSignalDocument.ReceiveSignal receiveSignal) {
    // getFrom must return a value because toString is called on it. label and joinCondition are
    // passed through as they are and may be null. The node is a leaf added to scope.
    String name = receiveSignal.getName();
    int lineNumber = getLineNumber(receiveSignal);
    String id = getID(receiveSignal);
    String pattern = getPatternAnnotation(receiveSignal);
    String from = receiveSignal.getFrom().toString();
    String label = receiveSignal.getLabel();
    String joinCondition = receiveSignal.getJoinCondition();
    BPELOracleReceiveSignal bpelOracleReceiveSignal = new BPELOracleReceiveSignal(name, scope, lineNumber, id, pattern, from, label, joinCondition);
    scope.addActivity(bpelOracleReceiveSignal);
  }

  /**
   * Oracle BPEL extension.
   */
  private static void processOracleSignal(BPELActivity scope, SignalDocument.Signal signal) {
    // getTo must return a value because toString is called on it without a check. label and
    // joinCondition may be null, and the signal is added to scope as a leaf.
    String name = signal.getName();
    int lineNumber = getLineNumber(signal);
    String id = getID(signal);
    String pattern = getPatternAnnotation(signal);
    String label = signal.getLabel();
    String to = signal.getTo().toString();
    String joinCondition = signal.getJoinCondition();
    BPELOracleSignal bpelOracleSignal = new BPELOracleSignal(name, scope, lineNumber, id, pattern, to, label, joinCondition);
    scope.addActivity(bpelOracleSignal);
  }

  /**
   * Oracle BPEL extension. The activity is read but not
   * added to the scope.
   */
  private static void processOracleValidate(BPELActivity scope, ValidateDocument.Validate validate) {
    String name = validate.getName();
    int lineNumber = getLineNumber(validate);
    String pattern = getPatternAnnotation(validate);
    validate.getVariables();
  }

  /**
   * Creates {@link BPELEmpty} and adds it to given scope.
   * @param scope scope to add BPELEmpty to
   * @param empty TEmpty to create the BPEL empty activity
   * from and add to scope
   */
  private static void processEmpty(BPELActivity scope, TEmpty empty) {
    // there are quite a lot of Oracle extension to handle
    // first, see if empty is one of them.
    if (empty instanceof BindDocument.Bind) {
      // Extension elements can come back from getEmpty typed as their own bpelx classes, so each
      // type is tested in turn with instanceof. The first match goes to its handler, and only an
      // element matching none of them becomes a plain BPELEmpty.
      BindDocument.Bind bind = (BindDocument.Bind) empty;
      processOracleBind(scope, bind);

    } else if (empty instanceof ExecuteDocument.Execute) {
      ExecuteDocument.Execute execute = (ExecuteDocument.Execute) empty;
      processOracleExecute(scope, execute);

    } else if (empty instanceof FlowNDocument.FlowN) {
      FlowNDocument.FlowN flowN = (FlowNDocument.FlowN) empty;
      // flowN is the only extension in this chain that has nested activities, and its handler
      // builds them under the BPELOracleFlowN it creates.
      processOracleFlowN(scope, flowN);

    } else if (empty instanceof ReceiveSignalDocument.ReceiveSignal) {
      ReceiveSignalDocument.ReceiveSignal receiveSignal = (ReceiveSignalDocument.ReceiveSignal) empty;
      processOracleReceiveSignal(scope, receiveSignal);

    } else if (empty instanceof SignalDocument.Signal) {
      SignalDocument.Signal signal = (SignalDocument.Signal) empty;
      processOracleSignal(scope, signal);

    } else if (empty instanceof ValidateDocument.Validate) {
      ValidateDocument.Validate validate = (ValidateDocument.Validate) empty;
      processOracleValidate(scope, validate);

    } else {
      // handle vanilla bpel empty activity
      String name = empty.getName();
      // A plain empty is a leaf with the common name, line, id and pattern values.
      int lineNumber = getLineNumber(empty);
      String id = getID(empty);
      String pattern = getPatternAnnotation(empty);
      BPELEmpty bpelEmpty = new BPELEmpty(name, scope, lineNumber, id, pattern);
      scope.addActivity(bpelEmpty);
    }
  }

  /**
   * Creates {@link BPELFaultHandler} and adds it to given
   * parent scope. Then creates any bpel activities that are
   * contained in given faultHandlers structure and adds
   * them to fault handler scope.
   * @param scope parent scope to add BPELFaultHandler to
   * @param faultHandlers faultHandlers structure from which
   * BPELFaultHandler will be generated
   */
  private static void processFaultHandlers(BPELActivity scope, TFaultHandlers faultHandlers) {
    // fixed name for this element
    String name = "FaultHandler";
    // null is passed for id instead of calling getID, so a fault handler node never carries one.
    // The handler is registered through addFaultHandler before its catches are built beneath it.
    int lineNumber = getLineNumber(faultHandlers);
    String pattern = getPatternAnnotation(faultHandlers);
    BPELFaultHandler bpelFaultHandler = new BPELFaultHandler(name, scope, lineNumber, null, pattern);
    scope.addFaultHandler(bpelFaultHandler);

    // Specific catches are added under the handler before the catchAll, so BPELCatch nodes come
    // ahead of the BPELCatchAll whatever their order in the document.
    TCatch[] catchArray = faultHandlers.getCatchArray();
    if (catchArray != null && catchArray.length > 0) {
      processCatchArray(bpelFaultHandler, catchArray);
    }

    TActivityOrCompensateContainer catchAll = faultHandlers.getCatchAll();
    if (catchAll != null) {
      processCatchAll(bpelFaultHandler, catchAll);
    }
  }

  /**
   * Creates {@link BPELEventHandler} and adds it to given
   * scope. Processes any onAlarm activities contained in given
   * eventHandlers structure. Also processes any onMessage
   * activities contained in given eventHandlers structure.
   * @param scope scope to add generated {@link BPELEventHandler}
   * to
   * @param eventHandlers eventHandlers structure from which
   * {@link BPELEventHandler} will be generated
   */
  private static void processEventHandlers(BPELActivity scope, TEventHandlers eventHandlers) {
    // fixed name for this element
    String name = "EventHandler";
    // As with fault handlers, id is null and the node is registered through addEventHandler first.
    // All onAlarm branches are then added before all onMessage branches, however they interleave
    // in the document.
    int lineNumber = getLineNumber(eventHandlers);
    String pattern = getPatternAnnotation(eventHandlers);
    BPELEventHandler bpelEventHandler = new BPELEventHandler(name, scope, lineNumber, null, pattern);
    scope.addEventHandler(bpelEventHandler);

    TOnAlarm[] onAlarms = eventHandlers.getOnAlarmArray();
    if (onAlarms != null) {
      processOnAlarms(bpelEventHandler, onAlarms);
    }

    TOnMessage[] onMessages = eventHandlers.getOnMessageArray();
    if (onMessages != null) {
      processOnMessages(bpelEventHandler, onMessages);
    }
  }

  /**
   * Creates {@link BPELFlow} and adds it to given scope.
   * Then creates any bpel activities that are contained
   * in given flow structure and adds them to the flow
   * scope.
   * @param scope parent scope to add the BPELFlow to
   * @param flow flow structure to create BPELFLow and
   * nested activities from
   */
  private static void processFlow(BPELActivity scope, TFlow flow) {
    // Unlike most containers, a flow holds any number of activities. Its children are therefore
    // walked with an XmlCursor in document order, and each is dispatched by type through
    // processAnyActivity.
    String name = flow.getName();
    int lineNumber = getLineNumber(flow);
    String id = getID(flow);
    String pattern = getPatternAnnotation(flow);
    String joinCondition = flow.getJoinCondition();

    BPELFlow bpelFlow = new BPELFlow(name, scope, lineNumber, id, pattern, joinCondition);
    flow.getLinks();

    // toFirstChild and toNextSibling move between child elements only. When the flow has no child
    // element, the loop never runs and the BPELFlow is added with no children. Every child element
    // goes to processAnyActivity, including non-activity ones, and types it does not know are only
    // logged there.
    XmlCursor cursor = flow.newCursor();
    XmlObject xmlObject = cursor.getObject();
    boolean moveOK = cursor.toFirstChild();
    xmlObject = cursor.getObject();
    while (moveOK) {
      xmlObject = cursor.getObject();
      processAnyActivity(bpelFlow, xmlObject);

      // get next activity in flow
      moveOK = cursor.toNextSibling();
      if (moveOK) {
        xmlObject = cursor.getObject();
      }
    }
    // The cursor is released once the walk ends. The flow is added to scope only after all of its
    // children have been built.
    cursor.dispose();

    scope.addActivity(bpelFlow);
  }

  /**
   * Creates {@link BPELInvoke} and adds it to given scope.
   * Process any activities contained in invoke
   * elements and adds them to the BPELInvoke.
   * @param scope scope to add the BPELInvoke to
   * @param invoke invoke element to create BPELInvoke from
   */
  private static void processInvoke(BPELActivity scope, TInvoke invoke) {
    // The invoke's messaging attributes are read here. portType stays a QName and is passed to the
    // node unconverted, unlike partnerLinkType in procesPartnerLinks.
    String name = invoke.getName();
    int lineNumber = getLineNumber(invoke);
    String id = getID(invoke);
    String pattern = getPatternAnnotation(invoke);
    String joinCondition = invoke.getJoinCondition();
    String operation = invoke.getOperation();
    String outputVariable = invoke.getOutputVariable();
    String partnerLink = invoke.getPartnerLink();
    QName portType = invoke.getPortType();

    // The invoke's inline handlers are built under bpelInvoke in this order: catchAll first, then
    // the specific catches, then the compensation handler. This is the reverse of the catch order
    // in processFaultHandlers. The invoke is added to scope only after its handlers.
    BPELInvoke bpelInvoke = new BPELInvoke(name, scope, lineNumber, id, pattern, operation, outputVariable, partnerLink, portType);

    // check for catchAll
    TActivityOrCompensateContainer catchAll = invoke.getCatchAll();
    if (catchAll != null) {
      processCatchAll(bpelInvoke, catchAll);
    }

    // check for catch
    TCatch[] catchArray = invoke.getCatchArray();
    if (catchArray != null && catchArray.length > 0) {
      processCatchArray(bpelInvoke, catchArray);
    }

    // check for compensationHandler
    TCompensationHandler compensationHandler = invoke.getCompensationHandler();
    if (compensationHandler != null) {
      processCompensationHandler(bpelInvoke, compensationHandler);
    }

    // check for correlations
    TCorrelationsWithPattern correlationsWithPattern = invoke.getCorrelations();
    if (correlationsWithPattern != null) {
      processCorrelationsWithPattern(bpelInvoke, correlationsWithPattern);
    }

    // add action to scope
    scope.addActivity(bpelInvoke);
  }

  /**
   * Creates {@link BPELPick} and adds it to given scope.
   * Also processes any activities contained in pick sub
   * structures.
   * @param scope scope to add the BPELPick to
   * @param pick TPick element to generate BPELPick and
   * any nested activities from
   */
  private static void processPick(BPELActivity scope, TPick pick) {
    // getCreateInstance must return a value because toString is called on it, and the
    // enumeration's string form is what the BPELPick stores.
    String name = pick.getName();
    int lineNumber = getLineNumber(pick);
    String id = getID(pick);
    String pattern = getPatternAnnotation(pick);
    String createInstance = pick.getCreateInstance().toString();
    BPELPick bpelPick = new BPELPick(name, scope, lineNumber, id, pattern, createInstance);

    // Unlike processEventHandlers, these arrays must also be non-empty before their handlers run.
    // onAlarm branches are built before onMessage branches, and the pick is added to scope last.
    TOnAlarm[] onAlarms = pick.getOnAlarmArray();
    if (onAlarms != null && onAlarms.length > 0) {
      processOnAlarms(bpelPick, onAlarms);
    }

    TOnMessage[] onMessages = pick.getOnMessageArray();
    if (onMessages != null && onMessages.length > 0) {
      processOnMessages(bpelPick, onMessages);
    }

    scope.addActivity(bpelPick);
  }

  /**
   * An array of TOnAlarm objects to process and generate
   * {@link BPELOnAlarm} objects for. Also processes any
   * activities contained within the onAlarm structure. BPELOnAlarm
   * objects are added to given BPELActivity scope.
   * @param scope scope to add BPELOnAlarm objects to
   * @param onAlarms array of TOnAlarm objects to be converted
   * in BPELonAlarm object
   */
  private static void processOnAlarms(BPELActivity scope, TOnAlarm[] onAlarms) {
    // Each onAlarm becomes its own BPELOnAlarm under a fixed name, told apart by line and id. Its
    // for and until values are passed through unchecked, so either may be null.
    for (int i = 0; i < onAlarms.length; i++) {
      TOnAlarm onAlarm = onAlarms[i];

      // generic name
      String name = "OnAlarm";

      int lineNumber = getLineNumber(onAlarm);
      String id = getID(onAlarm);
      String pattern = getPatternAnnotation(onAlarm);
      String alarmFor = onAlarm.getFor();
      String alarmUntil = onAlarm.getUntil();

      BPELOnAlarm bpelOnAlarm = new BPELOnAlarm(name, scope, lineNumber, id, pattern, alarmFor, alarmUntil);
      // The branch node is added to scope first. The activity it guards is then built beneath it,
      // with kinds tried in the usual fixed order.
      scope.addActivity(bpelOnAlarm);

      TAssign assign = onAlarm.getAssign();
      if (assign != null) {
        processAssign(bpelOnAlarm, assign);
      }

      TCompensate compensate = onAlarm.getCompensate();
      if (compensate != null) {
        processCompensate(bpelOnAlarm, compensate);
      }

      TEmpty empty = onAlarm.getEmpty();
      if (empty != null) {
        processEmpty(bpelOnAlarm, empty);
      }

      TFlow flow = onAlarm.getFlow();
      if (flow != null) {
        processFlow(bpelOnAlarm, flow);
      }

      TInvoke invoke = onAlarm.getInvoke();
      if (invoke != null) {
        processInvoke(bpelOnAlarm, invoke);
      }

      TPick pick = onAlarm.getPick();
      if (pick != null) {
        processPick(bpelOnAlarm, pick);
      }

      TReceive receive = onAlarm.getReceive();
      if (receive != null) {
        processReceive(bpelOnAlarm, receive);
      }

      TReply reply = onAlarm.getReply();
      if (reply != null) {
        processReply(bpelOnAlarm, reply);
      }

      TScope tscope = onAlarm.getScope();
      if (tscope != null) {
        processScope(bpelOnAlarm, tscope);
      }

      TSequence sequence = onAlarm.getSequence();
      if (sequence != null) {
        processSequence(bpelOnAlarm, sequence);
      }

      TSwitch tswitch = onAlarm.getSwitch();
      if (tswitch != null) {
        processSwitch(bpelOnAlarm, tswitch);
      }

      TTerminate terminate = onAlarm.getTerminate();
      if (terminate != null) {
        processTerminate(bpelOnAlarm, terminate);
      }

      TThrow tthrow = onAlarm.getThrow();
      if (tthrow != null) {
        processThrow(bpelOnAlarm, tthrow);
      }

      TWait wait = onAlarm.getWait();
      if (wait != null) {
        processWait(bpelOnAlarm, wait);
      }

      TWhile twhile = onAlarm.getWhile();
      if (twhile != null) {
        processWhile(bpelOnAlarm, twhile);
      }
      
    }
  }

  /**
   * An array of TOnMessage objects to process and generate
   * {@link BPELOnMessage} objects for. Also processes any
   * activities contained within the onMessage structure.
   * BPELOnMessage objects are added to given BPELActivity scope.
   * @param scope scope to add BPELOnMessage objects to
   * @param onMessages array of TOnMessage objects to be converted
   * in BPELonMessage object
   */
  private static void processOnMessages(BPELActivity scope, TOnMessage[] onMessages) {
    // This has the same shape as processOnAlarms, except that operation, partnerLink and portType
    // are taken from the message branch, with portType kept as a QName.
    for (int i = 0; i < onMessages.length; i++) {
      TOnMessage onMessage = onMessages[i];

      // generic name
      String name = "OnMessage";

      int lineNumber = getLineNumber(onMessage);
      String id = getID(onMessage);
      String pattern = getPatternAnnotation(onMessage);

      String operation = onMessage.getOperation();
      String partnerLink = onMessage.getPartnerLink();
      QName portType = onMessage.getPortType();

      BPELOnMessage bpelOnMessage = new BPELOnMessage(name, scope, lineNumber, id, pattern, operation, partnerLink, portType);
      // The message branch is registered with scope before its body, and the body's activity is
      // built under bpelOnMessage.
      scope.addActivity(bpelOnMessage);

      TAssign assign = onMessage.getAssign();
      if (assign != null) {
        processAssign(bpelOnMessage, assign);
      }

      TCompensate compensate = onMessage.getCompensate();
      if (compensate != null) {
        processCompensate(bpelOnMessage, compensate);
      }

      TEmpty empty = onMessage.getEmpty();
      if (empty != null) {
        processEmpty(bpelOnMessage, empty);
      }

      TFlow flow = onMessage.getFlow();
      if (flow != null) {
        processFlow(bpelOnMessage, flow);
      }

      TInvoke invoke = onMessage.getInvoke();
      if (invoke != null) {
        processInvoke(bpelOnMessage, invoke);
      }

      TPick pick = onMessage.getPick();
      if (pick != null) {
        processPick(bpelOnMessage, pick);
      }

      TReceive receive = onMessage.getReceive();
      if (receive != null) {
        processReceive(bpelOnMessage, receive);
      }

      TReply reply = onMessage.getReply();
      if (reply != null) {
        processReply(bpelOnMessage, reply);
      }

      TScope tscope = onMessage.getScope();
      if (tscope != null) {
        processScope(bpelOnMessage, tscope);
      }

      TSequence sequence = onMessage.getSequence();
      if (sequence != null) {
        processSequence(bpelOnMessage, sequence);
      }

      TSwitch tswitch = onMessage.getSwitch();
      if (tswitch != null) {
        processSwitch(bpelOnMessage, tswitch);
      }

      TTerminate terminate = onMessage.getTerminate();
      if (terminate != null) {
        processTerminate(bpelOnMessage, terminate);
      }

      TThrow tthrow = onMessage.getThrow();
      if (tthrow != null) {
        processThrow(bpelOnMessage, tthrow);
      }

      TWait wait = onMessage.getWait();
      if (wait != null) {
        processWait(bpelOnMessage, wait);
      }

      TWhile twhile = onMessage.getWhile();
      if (twhile != null) {
        processWhile(bpelOnMessage, twhile);
      }
    }
  }

  /**
   * Creates {@link BPELOtherwise} and adds it to given
   * scope. Then creates nested activities resulting from
   * nested bpel activities in otherwise structure.
   * @param scope scope to add BPELOtherwise to
   * @param otherwise otherwise structure from which
   * BPELOtherwise and nested activities are to be created
   */
  private static void processOtherwise(BPELActivity scope, TActivityContainer otherwise) {
    // generate arbitrary name for this activity
    String name = "Otherwise";
    // This is called only from processSwitch. The BPELOtherwise therefore always hangs under the
    // BPELSwitch, after every case activity that processCaseArray flattened into it.
    int lineNumber = getLineNumber(otherwise);
    String id = getID(otherwise);
    String pattern = getPatternAnnotation(otherwise);
    BPELOtherwise bpelOtherwise = new BPELOtherwise(name, scope, lineNumber, id, pattern);

    // add it to the scope
    scope.addActivity(bpelOtherwise);

    TAssign assign = otherwise.getAssign();
    if (assign != null) {
      processAssign(bpelOtherwise, assign);
    }

    TCompensate compensate = otherwise.getCompensate();
    if (compensate != null) {
      processCompensate(bpelOtherwise, compensate);
    }

    TEmpty empty = otherwise.getEmpty();
    if (empty != null) {
      processEmpty(bpelOtherwise, empty);
    }

    TFlow flow = otherwise.getFlow();
    if (flow != null) {
      processFlow(bpelOtherwise, flow);
    }

    TInvoke invoke = otherwise.getInvoke();
    if (invoke != null) {
      processInvoke(bpelOtherwise, invoke);
    }

    TPick pick = otherwise.getPick();
    if (pick != null) {
      processPick(bpelOtherwise, pick);
    }

    TReceive receive = otherwise.getReceive();
    if (receive != null) {
      processReceive(bpelOtherwise, receive);
    }

    TReply reply = otherwise.getReply();
    if (reply != null) {
      processReply(bpelOtherwise, reply);
    }

    TScope tscope = otherwise.getScope();
    if (tscope != null) {
      processScope(bpelOtherwise, tscope);
    }

    TSequence sequence = otherwise.getSequence();
    if (sequence != null) {
      processSequence(bpelOtherwise, sequence);
    }

    TSwitch tswitch = otherwise.getSwitch();
    if (tswitch != null) {
      processSwitch(bpelOtherwise, tswitch);
    }

    TTerminate terminate = otherwise.getTerminate();
    if (terminate != null) {
      processTerminate(bpelOtherwise, terminate);
    }

    TThrow tthrow = otherwise.getThrow();
    if (tthrow != null) {
      processThrow(bpelOtherwise, tthrow);
    }

    TWait wait = otherwise.getWait();
    if (wait != null) {
      processWait(bpelOtherwise, wait);
    }

    TWhile twhile = otherwise.getWhile();
    if (twhile != null) {
      processWhile(bpelOtherwise, twhile);
    }
  }

  /**
   * Generates a {@link BPELReceive} object from given
   * receive structure and adds it to given scope.
   * Any correlations contained within receive
   * are processed as well.
   * @param scope scope to add BPELReceive to
   * @param receive receive structure from which
   * BPELReceive object will be generated
   */
  private static void processReceive(BPELActivity scope, TReceive receive) {
    // getCreateInstance must return a value because toString is called on it. The receive's
    // variable attribute is passed on as inputVariable.
    String name = receive.getName();
    int lineNumber = getLineNumber(receive);
    String id = getID(receive);
    String pattern = getPatternAnnotation(receive);
    String createInstance = receive.getCreateInstance().toString();
    String operation = receive.getOperation();
    String inputVariable = receive.getVariable();
    String partnerLink = receive.getPartnerLink();
    QName portType = receive.getPortType();

    BPELReceive bpelReceive = new BPELReceive(name, scope, lineNumber, id, pattern, createInstance, operation, inputVariable, partnerLink, portType);

    // Correlations are read with bpelReceive as their scope, before the receive is added to its
    // parent.
    TCorrelations correlations = receive.getCorrelations();
    if (correlations != null) {
      processCorrelations(bpelReceive, correlations);
    }

    scope.addActivity(bpelReceive);
  }

  /**
   * Generates a {@link BPELReply} object from given reply
   * structure and adds it to given scope. Any correlations
   * contained within reply are processed as well.
   * @param scope scope to add BPELReply to
   * @param reply reply structure from which
   * BPELReply object will be generated
   */
  private static void processReply(BPELActivity scope, TReply reply) {
    // The fault name stays a QName, and the reply's variable attribute is passed on as
    // outputVariable.
    String name = reply.getName();
    int lineNumber = getLineNumber(reply);
    String id = getID(reply);
    String pattern = getPatternAnnotation(reply);
    QName faultName = reply.getFaultName();
    String operation = reply.getOperation();
    String partnerLink = reply.getPartnerLink();
    QName portType = reply.getPortType();
    String outputVariable = reply.getVariable();
    BPELReply bpelReply = new BPELReply(name, scope, lineNumber, id, pattern, faultName, operation, outputVariable, partnerLink, portType);

    TCorrelations correlations = reply.getCorrelations();
    if (correlations != null) {
      processCorrelations(bpelReply, correlations);
    }

    scope.addActivity(bpelReply);
  }

  /**
   * Creates {@link BPELScope} from given TScope structure,
   * generates {@link BPELActivity} objects for any
   * activities contained within TScope and adds them as sub
   * activities of generated {@link BPELScope}.
   * @param scope scope to add generated {@link BPELScope}
   * to
   * @param tscope TScope structure to create {@link BPELScope}
   * and sub activities from
   */
  private static void processScope(BPELActivity scope, TScope tscope) {
    // process XML attributes
    String name = tscope.getName();
    // getSuppressJoinFailure and getVariableAccessSerializable must both return values because
    // toString is called on each without a check.
    int lineNumber = getLineNumber(tscope);
    String id = getID(tscope);
    String pattern = getPatternAnnotation(tscope);
    String joinCondition = tscope.getJoinCondition();
    String suppressJoinFailure = tscope.getSuppressJoinFailure().toString();
    String variableAccessSerializable = tscope.getVariableAccessSerializable().toString();

    // create BPELScope for this scope
    BPELScope bpelScope = new BPELScope(name, scope, lineNumber, id, pattern);

    // process all partnerLink elements
    TPartnerLinks partnerLinks = tscope.getPartnerLinks();
    if (partnerLinks != null) {
      procesPartnerLinks(bpelScope, partnerLinks);
    }
    // Besides its activity, a scope can hold declarations and handlers. A compensation handler,
    // correlation sets, event and fault handlers, and variables all attach to bpelScope,
    // interleaved with the activity kinds in the fixed order below.
    TAssign assign = tscope.getAssign();
    if (assign != null) {
      processAssign(bpelScope, assign);
    }

    TCompensate compensate = tscope.getCompensate();
    if (compensate != null) {
      processCompensate(bpelScope, compensate);
    }

    TCompensationHandler compensationHandler = tscope.getCompensationHandler();
    if (compensationHandler != null) {
      processCompensationHandler(bpelScope, compensationHandler);
    }

    TCorrelationSets correlationSets = tscope.getCorrelationSets();
    if (correlationSets != null) {
      processCorrelationSets(bpelScope, correlationSets);
    }

    TEmpty empty = tscope.getEmpty();
    if (empty != null) {
      processEmpty(bpelScope, empty);
    }

    TEventHandlers eventHandlers = tscope.getEventHandlers();
    if (eventHandlers != null) {
      processEventHandlers(bpelScope, eventHandlers);
    }

    TFaultHandlers faultHandlers = tscope.getFaultHandlers();
    if (faultHandlers != null) {
      processFaultHandlers(bpelScope, faultHandlers);
    }

    TFlow flow = tscope.getFlow();
    if (flow != null) {
      processFlow(bpelScope, flow);
    }

    TInvoke invoke = tscope.getInvoke();
    if (invoke != null) {
      processInvoke(bpelScope, invoke);
    }

    TPick pick = tscope.getPick();
    if (pick != null) {
      processPick(bpelScope, pick);
    }

    TReceive receive = tscope.getReceive();
    if (receive != null) {
      processReceive(bpelScope, receive);
    }

    TReply reply = tscope.getReply();
    if (reply != null) {
      processReply(bpelScope, reply);
    }

    // handle nested scopes
    TScope tscope1 = tscope.getScope();
    // A nested scope recurses with bpelScope as parent, so scope depth in the tree follows the XML
    // nesting.
    if (tscope1 != null) {
      processScope(bpelScope, tscope1);
    }

    TSequence sequence = tscope.getSequence();
    if (sequence != null) {
      processSequence(bpelScope, sequence);
    }

    TSwitch tswitch = tscope.getSwitch();
    if (tswitch != null) {
      processSwitch(bpelScope, tswitch);
    }

    TTerminate terminate = tscope.getTerminate();
    if (terminate != null) {
      processTerminate(bpelScope, terminate);
    }

    TThrow tthrow = tscope.getThrow();
    if (tthrow != null) {
      processThrow(bpelScope, tthrow);
    }

    // Variables declared in this scope are registered on bpelScope through addVariable, not on the
    // process root.
    TVariables variables = tscope.getVariables();
    if (variables != null) {
      processVariables(bpelScope, variables);
    }

    TWait wait = tscope.getWait();
    if (wait != null) {
      processWait(bpelScope, wait);
    }

    // bpelScope is added to its parent only after its whole subtree has been built.
    TWhile twhile = tscope.getWhile();
    if (twhile != null) {
      processWhile(bpelScope, twhile);
    }

    // add it to parent scope
    scope.addActivity(bpelScope);
  }

  /**
   * Matches type of xmlObject against one of the known
   * BPEL constructs and calls corresponding processing
   * function.
   * 
   * If the type is not recognized, a warning is logged.
   * 
   * @param scope search scope. All activities that are
   * nested inside of xmlObject will be placed in this
   * scope if successfully processed.
   * @param xmlObject object to match
   */
  private static void processAnyActivity(BPELActivity scope, XmlObject xmlObject) {

      // This dispatches children of a sequence or flow, which the cursor yields as generic
      // XmlObjects. The standard activity types are tested first and exec, the one extension
      // handled here, is tested last. An element that matches no branch adds nothing to scope.
      if (xmlObject instanceof TAssign) {
          TAssign assign = (TAssign) xmlObject;
          processAssign(scope, assign);
      }
      else if (xmlObject instanceof TCompensate) {
          TCompensate compensate = (TCompensate) xmlObject;
          processCompensate(scope, compensate);
      }
      else if (xmlObject instanceof TEmpty) {
          TEmpty empty = (TEmpty) xmlObject;
          processEmpty(scope, empty);
      }
      else if (xmlObject instanceof TFlow) {
          TFlow flow = (TFlow) xmlObject;
          processFlow(scope, flow);
      }
      else if (xmlObject instanceof TInvoke) {
          TInvoke invoke = (TInvoke) xmlObject;
          processInvoke(scope, invoke);
      }
      else if (xmlObject instanceof TPick) {
          TPick pick = (TPick) xmlObject;
          processPick(scope, pick);
      }
      else if (xmlObject instanceof TReceive) {
          TReceive receive = (TReceive) xmlObject;
          processReceive(scope, receive);
      }
      else if (xmlObject instanceof TReply) {
          TReply reply = (TReply) xmlObject;
          processReply(scope, reply);
      }
      else if (xmlObject instanceof TScope) {
          TScope tscope = (TScope) xmlObject;
          processScope(scope, tscope);
      }
      else if (xmlObject instanceof TSequence) {
          TSequence tsequence = (TSequence) xmlObject;
          processSequence(scope, tsequence);
      }
      else if (xmlObject instanceof TSwitch) {
          TSwitch tswitch = (TSwitch) xmlObject;
          processSwitch(scope, tswitch);
      }
      else if (xmlObject instanceof TTerminate) {
          TTerminate terminate = (TTerminate) xmlObject;
          processTerminate(scope, terminate);
      }
      else if (xmlObject instanceof TThrow) {
          TThrow tthrow = (TThrow) xmlObject;
          processThrow(scope, tthrow);
      }
      else if (xmlObject instanceof TWait) {
          TWait wait = (TWait) xmlObject;
          processWait(scope, wait);
      }
      else if (xmlObject instanceof TWhile) {
          TWhile twhile = (TWhile) xmlObject;
          processWhile(scope, twhile);
      }
      else if (xmlObject instanceof ExecDocument.Exec) {
        ExecDocument.Exec exec = (ExecDocument.Exec) xmlObject;
        processOracleExec(scope, exec);
      }
       else {
          // The element's runtime class name is logged so an unhandled type can be identified, and
          // the caller's loop continues with the next sibling.
          AC.recorder();  Recorder.warn.msg(LOG_TAG, "Unexpected xmlObject type in TSequence: " + xmlObject.getClass().getName());
      }
  }

  /**
   * Performs following actions in given order. <br>
   * 1. Creates a {@link BPELSequence} from given tsequence
   * parameter. <br>
   * 2. Generates a {@link BPELActivity} for each of the
   * nested activities and adds it to the BPELSequence. <br>
   * 3. Adds the BPELSequence to the given scope.
   * @param scope scope to add generated {@link BPELSequence}
   * to
   * @param tsequence sequence structure from which the
   * {@link BPELSequence} objects will be generated
   */
  private static void processSequence(BPELActivity scope, TSequence tsequence) {
    // process XML attributes
    String name = tsequence.getName();
    // Like a flow, a sequence holds any number of activities. They are walked with a cursor so the
    // BPELSequence receives its children in document order.
    int lineNumber = getLineNumber(tsequence);
    String id = getID(tsequence);
    String pattern = getPatternAnnotation(tsequence);
    String joinCondition = tsequence.getJoinCondition();

    // create a new BPELSequence
    BPELSequence bpelSequence = new BPELSequence(name, scope, lineNumber, id, pattern, joinCondition);

    // handle bpel sequence nested activities
    XmlCursor cursor = tsequence.newCursor();
    // navigate to first sub activity within sequence
    XmlObject xmlObject = cursor.getObject();
    // toFirstChild returns false for a sequence with no child elements, which leaves the
    // BPELSequence without children. Each child element found is passed to processAnyActivity with
    // bpelSequence as scope.
    boolean moveOK = cursor.toFirstChild();
    xmlObject = cursor.getObject();

    // handle each subsequent activity
    while (moveOK) {
        xmlObject = cursor.getObject();
        processAnyActivity(bpelSequence, xmlObject);

        // get next activity in sequence
        moveOK = cursor.toNextSibling();
        if (moveOK) {
          xmlObject = cursor.getObject();
        }
    }
    // The cursor is released before the completed sequence is added to scope.
    cursor.dispose();

    // add it to parent scope
    scope.addActivity(bpelSequence);
  }

  /**
   * Creates {@link BPELSwitch} and adds it to given scope.
   * Then creates any bpel activities that are contained
   * in given switch structure and adds them to the
   * BPELSwitch.
   * @param scope parent scope to add the BPELSwitch activity
   * to
   * @param tswitch TSwitch structure from which
   * {@link BPELSwitch} object will be generated
   */
  private static void processSwitch(BPELActivity scope, TSwitch tswitch) {
    // The switch node is built first so that cases and the otherwise branch can attach to it. It
    // is added to scope only once they are in place.
    String name = tswitch.getName();
    int lineNumber = getLineNumber(tswitch);
    String id = getID(tswitch);
    String pattern = getPatternAnnotation(tswitch);

    // create BPELSwitch and add it to the scope
    BPELSwitch bpelSwitch = new BPELSwitch(name, scope, lineNumber, id, pattern);

    TSwitch.Case[] caseArray = tswitch.getCaseArray();
    // Case activities go straight into bpelSwitch through processCaseArray, before the otherwise
    // branch is processed.
    if (caseArray != null && caseArray.length > 0) {
      processCaseArray(bpelSwitch, caseArray);
    }

    TActivityContainer otherwise = tswitch.getOtherwise();
    if (otherwise != null) {
      processOtherwise(bpelSwitch, otherwise);
    }

    scope.addActivity(bpelSwitch);
  }

  /**
   * Generates {@link BPELTerminate} from given terminate
   * structure and adds it to given scope.
   * @param scope scope to add {@link BPELTerminate} to
   * @param terminate terminate structure from which the
   * {@link BPELTerminate} object will be generated
   */
  private static void processTerminate(BPELActivity scope, TTerminate terminate) {
    // A terminate is a leaf holding only the common name, line, id and pattern values.
    String name = terminate.getName();
    int lineNumber = getLineNumber(terminate);
    String id = getID(terminate);
    String pattern = getPatternAnnotation(terminate);
    BPELTerminate bpelTerminate = new BPELTerminate(name, scope, lineNumber, id, pattern);
    scope.addActivity(bpelTerminate);
  }

  /**
   * Processes each TVariable contained in given variables
   * element and generates BPELVariable instances from it.
   * @param scope scope to add newly generated BPELVariable
   * to.
   * @param variablesElement variables element from which
   * BPELVariable instances are generated
   */
  private static void processVariables(BPELActivity scope, TVariables variablesElement) {
    // Variables are declarations, not activities. Each becomes a BPELVariable with no parent
    // reference and is registered through addVariable in document order.
    TVariable[] variables = variablesElement.getVariableArray();
    for (int i = 0; i < variables.length; i++) {
      TVariable tvariable = variables[i];
      int lineNumber = getLineNumber(tvariable);
      String variableName = tvariable.getName();
      AC.recorder();  Recorder.info.msg(LOG_TAG, "Variable name: " + variableName + " line number: " + lineNumber);

      // build our own BPELVariable object out of one of
      // possible alternative bpel variable types
      BPELVariable bpelVariable = null;

      // Handle element-typed variable
      if (tvariable.getElement() != null) {
        // The first of element, messageType and type that is set decides the kind. For example, a
        // variable with messageType set and no element is stored with kind WSDLMessage and that
        // QName.
        bpelVariable = new BPELVariable(variableName, lineNumber, "XMLSchemaElement", tvariable.getElement());
      } else if (tvariable.getMessageType() != null) {
        bpelVariable = new BPELVariable(variableName, lineNumber, "WSDLMessage", tvariable.getMessageType());
      } else if (tvariable.getType() != null) {
        // If none of the three is set, bpelVariable stays null and that null is what reaches
        // addVariable.
        bpelVariable = new BPELVariable(variableName, lineNumber, "XMLSchemaSimple", tvariable.getType());
      }

      // variable is added to the scope it is declared in
      scope.addVariable(bpelVariable);
    }
  }

  /**
   * Generates BPELThrow element from given tthrow structure.
   * Adds it to the given scope.
   * @param scope scope to add BPELThrow element to
   * @param tthrow tthrow element from which the BPELThrow
   * will be generated from
   */
  private static void processThrow(BPELActivity scope, TThrow tthrow) {
    // faultName is stored as a QName, unlike a BPELCatch's name, which holds its string form. The
    // fault variable may be null.
    String name = tthrow.getName();
    int lineNumber = getLineNumber(tthrow);
    String id = getID(tthrow);
    String pattern = getPatternAnnotation(tthrow);
    QName faultName = tthrow.getFaultName();
    String faultVariable = tthrow.getFaultVariable();
    BPELThrow bpelThrow = new BPELThrow(name, scope, lineNumber, id, pattern, faultName, faultVariable);
    scope.addActivity(bpelThrow);
  }

  /**
   * Generates BPELWait from given wait structure and
   * adds it to given scope.
   * @param scope scope to add generated {@link BPELWait}
   * instance to
   * @param wait wait structure from which {@link BPELWait}
   * instance will be generated
   */
  private static void processWait(BPELActivity scope, TWait wait) {
    // The for and until values go to the node as alarmFor and alarmUntil, and either may be null.
    // The wait is a leaf.
    String name = wait.getName();
    int lineNumber = getLineNumber(wait);
    String id = getID(wait);
    String pattern = getPatternAnnotation(wait);
    String alarmFor = wait.getFor();
    String joinCondition = wait.getJoinCondition();
    String alarmUntil = wait.getUntil();
    BPELWait bpelWait = new BPELWait(name, scope, lineNumber, id, pattern, alarmFor, alarmUntil);
    scope.addActivity(bpelWait);
  }

  /**
   * Creates {@link BPELWhile} from given twhile structure
   * and adds it to given scope. Processes any bpel activities
   * nested inside twhile and adds them to the {@link BPELWhile}
   * being created.
   * @param scope scope to add the while actions to
   * @param twhile while structure from which {@link BPELWhile}
   * is generated
   */
  private static void processWhile(BPELActivity scope, TWhile twhile) {
    // The condition is kept as the raw expression string. The BPELWhile is built before its body
    // so the loop body can attach to it.
    String name = twhile.getName();
    int lineNumber = getLineNumber(twhile);
    String id = getID(twhile);
    String pattern = getPatternAnnotation(twhile);
    String condition = twhile.getCondition();
    String joinCondition = twhile.getJoinCondition();

    // create BPELWhile from given XML element
    BPELWhile bpelWhile = new BPELWhile(name, scope, lineNumber, id, pattern, condition);

    // process all activity elements
    TAssign assign = twhile.getAssign();
    // The loop body's activity kinds are tried in the usual fixed order and built under bpelWhile.
    // A directly nested while recurses the same way, and the while itself is added to scope last.
    if (assign != null) {
      processAssign(bpelWhile, assign);
    }

    TCompensate compensate = twhile.getCompensate();
    if (compensate != null) {
      processCompensate(bpelWhile, compensate);
    }

    TEmpty empty = twhile.getEmpty();
    if (empty != null) {
      processEmpty(bpelWhile, empty);
    }

    TFlow flow = twhile.getFlow();
    if (flow != null) {
      processFlow(bpelWhile, flow);
    }

    TInvoke invoke = twhile.getInvoke();
    if (invoke != null) {
      processInvoke(bpelWhile, invoke);
    }

    TPick pick = twhile.getPick();
    if (pick != null) {
      processPick(bpelWhile, pick);
    }

    TReceive receive = twhile.getReceive();
    if (receive != null) {
      processReceive(bpelWhile, receive);
    }

    TReply reply = twhile.getReply();
    if (reply != null) {
      processReply(bpelWhile, reply);
    }

    TScope tscope = twhile.getScope();
    if (tscope != null) {
      processScope(bpelWhile, tscope);
    }

    TSequence sequence = twhile.getSequence();
    if (sequence != null) {
      processSequence(bpelWhile, sequence);
    }

    TSwitch tswitch = twhile.getSwitch();
    if (tswitch != null) {
      processSwitch(bpelWhile, tswitch);
    }

    TTerminate terminate = twhile.getTerminate();
    if (terminate != null) {
      processTerminate(bpelWhile, terminate);
    }

    TThrow tthrow = twhile.getThrow();
    if (tthrow != null) {
      processThrow(bpelWhile, tthrow);
    }

    TWait wait = twhile.getWait();
    if (wait != null) {
      processWait(bpelWhile, wait);
    }

    TWhile twhile1 = twhile.getWhile();
    if (twhile1 != null) {
      processWhile(bpelWhile, twhile1);
    }

    // add BPELWhile to given scope
    scope.addActivity(bpelWhile);
  }

  /**
   * Processes the BPEL process.
   * @param pdoc ProcessDocument instance representing
   * parsed BPEL process
   * @param bpelProcess OracleBPELProcess instance to
   * associate generated BPELDescription with
   * @return OracleBPELDescription instance representing
   * BPEL process defined by pdoc
   */
  private static OracleBPELDescription processBPEL(ProcessDocument pdoc, OracleBPELProcess bpelProcess) {
    // getAbstractProcess, getEnableInstanceCompensation and getSuppressJoinFailure must return
    // values because toString is called on each. The process-level attributes go onto the
    // description, not onto the root scope.
    TProcess process = pdoc.getProcess();
    String name = process.getName();
    String expressionLanguage = process.getExpressionLanguage();
    String queryLanguage = process.getQueryLanguage();
    String targetNamespace = process.getTargetNamespace();
    String abstractProcess = process.getAbstractProcess().toString();
    String enableInstanceCompensation = process.getEnableInstanceCompensation().toString();
    String suppressJoinFailure = process.getSuppressJoinFailure().toString();
    String bpelID = getID(process);
    OracleBPELDescription bpelDescription = new OracleBPELDescription(name, expressionLanguage, queryLanguage, targetNamespace, abstractProcess, enableInstanceCompensation, suppressJoinFailure, bpelProcess);

    // create root scope for process - process being
    // root scope itself
    BPELProcess rootScope = new BPELProcess("process", null, -1, bpelID, null);
    // The root is a BPELProcess with a null parent and line -1, because no line lookup is done for
    // the process element and only its id is read. It is installed on the description before any
    // child is processed.
    bpelDescription.setRootScope(rootScope);

    // Partners are the only records that go to the description. The partner links, correlation
    // sets and variables that follow attach to rootScope.
    TPartners partnersElement = process.getPartners();
    if (partnersElement != null) {
      processPartners(bpelDescription, partnersElement);
    }

    TPartnerLinks partnerLinksElement = process.getPartnerLinks();
    if (partnerLinksElement != null) {
      procesPartnerLinks(rootScope, partnerLinksElement);
    }

    TCorrelationSets correlationSetsElement = process.getCorrelationSets();
    if (correlationSetsElement != null) {
      processCorrelationSets(rootScope, correlationSetsElement);
    }

    TVariables variablesElement = process.getVariables();
    if (variablesElement != null) {
      processVariables(rootScope, variablesElement);
    }

    // Handlers are processed before the process's activity, so rootScope receives its fault,
    // compensation and event handlers first.
    TFaultHandlers faultHandlersElement = process.getFaultHandlers();
    if (faultHandlersElement != null) {
      processFaultHandlers(rootScope, faultHandlersElement);
    }

    TCompensationHandler compensationHandlerElement = process.getCompensationHandler();
    if (compensationHandlerElement != null) {
      processCompensationHandler(rootScope, compensationHandlerElement);
    }

    TEventHandlers eventHandlersElement = process.getEventHandlers();
    if (eventHandlersElement != null) {
      processEventHandlers(rootScope, eventHandlersElement);
    }

    // The process body's activity kinds follow in the same fixed order as the other containers,
    // each built with rootScope as parent.
    TAssign assign = process.getAssign();
    if (assign != null) {
      processAssign(rootScope, assign);
    }

    TCompensate compensate = process.getCompensate();
    if (compensate != null) {
      processCompensate(rootScope, compensate);
    }

    TEmpty empty = process.getEmpty();
    if (empty != null) {
      processEmpty(rootScope, empty);
    }

    TFlow flowElement = process.getFlow();
    if (flowElement != null) {
      processFlow(rootScope, flowElement);
    }

    TInvoke invoke = process.getInvoke();
    if (invoke != null) {
      processInvoke(rootScope, invoke);
    }

    TPick pick = process.getPick();
    if (pick != null) {
      processPick(rootScope, pick);
    }

    TReceive receive = process.getReceive();
    if (receive != null) {
      processReceive(rootScope, receive);
    }

    TReply reply = process.getReply();
    if (reply != null) {
      processReply(rootScope, reply);
    }

    TScope scopeElement = process.getScope();
    if (scopeElement != null) {
      processScope(rootScope, scopeElement);
    }

    TSequence sequence = process.getSequence();
    if (sequence != null) {
      processSequence(rootScope, sequence);
    }

    TSwitch tswitch = process.getSwitch();
    if (tswitch != null) {
      processSwitch(rootScope, tswitch);
    }

    TTerminate terminate = process.getTerminate();
    if (terminate != null) {
      processTerminate(rootScope, terminate);
    }

    TThrow tthrow = process.getThrow();
    if (tthrow != null) {
      processThrow(rootScope, tthrow);
    }

    TWait wait = process.getWait();
    if (wait != null) {
      processWait(rootScope, wait);
    }

    TWhile whileElement = process.getWhile();
    if (whileElement != null) {
      processWhile(rootScope, whileElement);
    }

    // Any exception thrown while building is not caught in this method and reaches the public
    // create methods, which catch it.
    return bpelDescription;
  }

  /**
   * This parses XML text and builds the tree. It returns null for null input, and for a parse
   * failure after logging the XmlException. Other runtime exceptions from parsing or building are
   * not caught here.
   */
  private static OracleBPELDescription processBPEL(String processModelXML, OracleBPELProcess bpelProcess) {
    if (processModelXML == null) {
      return null;
    }

    ProcessDocument pdoc = null;

    // The line-number option is required because every getLineNumber call reads the bookmark that
    // this option makes XmlBeans attach.
    XmlOptions opts = new XmlOptions();

    // load line numbers for end tags
    opts.setLoadLineNumbers(XmlOptions.LOAD_LINE_NUMBERS_END_ELEMENT);

    // The text first passes through XmlUtil.replaceBadAttributes, and the rewritten text is what
    // gets parsed, so recorded line numbers refer to that text.
    try {
      // replace bad attributes before parsing
      processModelXML = XmlUtil.replaceBadAttributes(processModelXML);
      pdoc = ProcessDocument.Factory.parse(processModelXML, opts);
    } catch (XmlException ex) {
      AC.recorder();
      Recorder.warn.recordException(ex, LOG_TAG);
      return null;
    }

    return processBPEL(pdoc, bpelProcess);
  }

  /**
   * This is the file counterpart of the string overload. A null or missing file returns null with
   * nothing logged here. An XmlException or IOException from parsing is logged and also gives
   * null. No attribute rewriting is applied on this path.
   */
  private static OracleBPELDescription processBPEL(File exportedFile, OracleBPELProcess bpelProcess) {
    if (exportedFile == null || ! exportedFile.exists()) {
      return null;
    }

    ProcessDocument pdoc = null;
    try {
      XmlOptions opts = new XmlOptions();

      // load line numbers for end tags
      opts.setLoadLineNumbers(XmlOptions.LOAD_LINE_NUMBERS_END_ELEMENT);

      // The same line-number option as on the string path is needed, since the builder reads a
      // line bookmark for almost every element.
      pdoc = ProcessDocument.Factory.parse(exportedFile, opts);
    } catch (XmlException ex) {
      AC.recorder();
      Recorder.warn.recordException(ex, LOG_TAG);
      return null;
    } catch (IOException ex) {
      AC.recorder();
      Recorder.warn.recordException(ex, LOG_TAG);
      return null;
    }

    return processBPEL(pdoc, bpelProcess);
  }

  /**
   * Creates {@link OracleBPELDescription} instance from
   * given file containing Oracle BPEL process. Implicitly
   * associates generated {@link OracleBPELDescription}
   * instance with specified {@link OracleBPELProcess} instance.
   * @param targetFile file containing Oracle flavor of BPEL
   * process
   * @param bpelProcess {@link OracleBPELProcess} instance
   * to serve as associate for generated {@link OracleBPELDescription}
   * instance
   * @return {@link OracleBPELDescription} generated from
   * bpel process, or null if parsing failed
   */
  public static OracleBPELDescription create(File targetFile, OracleBPELProcess bpelProcess) {
    // targetFile must be non-null because its path is logged before the try. Exceptions escaping
    // processBPEL are caught, logged and leave the result null, so the caller receives either a
    // description or null.
    OracleBPELDescription bpelDescription = null;
    AC.recorder();  Recorder.info.msg(LOG_TAG, "Parsing XML for: " + targetFile.getAbsolutePath());
    try {
      bpelDescription = processBPEL(targetFile, bpelProcess);
    } catch (Exception ex) {
      AC.recorder();
      Recorder.warn.recordException(ex, LOG_TAG);
    }
    // A null result covers a missing file, a parse error and an exception during building alike,
    // and this log line does not tell them apart.
    if (bpelDescription != null) {
      AC.recorder();  Recorder.info.msg(LOG_TAG, "Parsing XML successful for: " + targetFile.getAbsolutePath());
    } else {
      AC.recorder();  Recorder.info.msg(LOG_TAG, "Parsing XML failed for: " + targetFile.getAbsolutePath());
    }
    return bpelDescription;
  }

  /**
   * Attempts to instantiate a {@link OracleBPELDescription}
   * from String representation of XML document and associates
   * generated {@link OracleBPELDescription} to specified
   * {@link OracleBPELProcess}.
   * @param processModelXML String instance representation of an XML
   * document containing BPEL for Oracle in expected
   * format.
   * @param bpelProcess {@link OracleBPELProcess} to which
   * generated {@link OracleBPELDescription} is to be
   * associated
   * @return {@link OracleBPELDescription} instance
   * representing same BPEL process as supplied XML
   * document, or null if parsing failed.
   */
  public static OracleBPELDescription create(String processModelXML, OracleBPELProcess bpelProcess) {
    // Like the File variant, this catches any exception and returns null, and a null
    // processModelXML also gives null.
    OracleBPELDescription bpelDescription = null;
    try {
      bpelDescription = processBPEL(processModelXML, bpelProcess);
    } catch (Exception ex) {
      AC.recorder();
      Recorder.warn.recordException(ex, LOG_TAG);
    }
    // Only failure is logged here, and the message includes the entire XML text.
    if (bpelDescription == null) {
      AC.recorder();  Recorder.info.msg(LOG_TAG, "Parsing XML failed for: " + processModelXML);
    }
    return bpelDescription;
  }

}
