/*
 * Turns storage rules into Java source text, compiles that text with Javassist into an evaluator
 * class, and loads an instance of it. It also writes rules to XML, reads them back, and validates
 * them. Generated code flows this way: createStorageRulesCode makes one "condition -->
 * storageType" text line per rule line. getRuleEvaluatorBytecode turns each such line into an if
 * statement inside a generated evaluate method. getRuleEvaluatorInstance defines that class in a
 * new loader and instantiates it. The static maps filled in the static initializer drive both code
 * generation and checkRuleFactor, and a static counter keeps generated class names distinct.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.DfContentInfo;
import com.seldevia.fc.client.DfStoragePolicyException;
import com.seldevia.fc.client.DfStorageRulesValidationException;
import com.seldevia.fc.client.IDfStorageRuleFactor;
import com.seldevia.fc.client.IDfStorageRuleLine;
import com.seldevia.fc.client.IDfStorageRules;
import com.seldevia.fc.client.IStorageRuleEvaluator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.internal.xml.IXMLOutputFormat;
import com.seldevia.fc.internal.xml.IXMLSerializer;
import com.seldevia.fc.internal.xml.XMLUtilsFactory;
import javassist.CannotCompileException;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtMethod;
import javassist.CtNewMethod;
import javassist.LoaderClassPath;
import javassist.NotFoundException;
import com.seldevia.xml.common.DfErrorHandler;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Modifier;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Has only static members; its only state is the lookup maps and the class name counter declared
 * at the bottom, all shared by every caller.
 */
public class DfStoragePolicyUtils implements IDfStorageRuleConstants {

    /**
     * Construct the Java code for the condition that would be validated given an IDfStorageRules object.
     */
    public static String createStorageRulesCode(IDfStorageRules rules)
            {
        // Rule lines are joined with the platform line separator and no trailing separator, so an
        // empty rule set gives an empty string. parseRuleEvaluatorMethod later splits the text
        // again with BufferedReader.readLine, which accepts \n, \r and \r\n alike.
        StringBuffer rulesStr = new StringBuffer();
        int numRuleLines = rules.getRuleLineCount();
        for (int lineIndex = 0; lineIndex < numRuleLines; lineIndex++) {
            if (lineIndex > 0) {
                rulesStr.append(LINE_SEPARATOR);
            }
            IDfStorageRuleLine ruleLine = rules.getRuleLine(lineIndex);
            rulesStr.append(createStorageRuleLineCode(ruleLine));
        }

        return rulesStr.toString();
    }

    /**
     * Construct the Java code for a condition that would be validated given an IDfStorageRuleLine object.
     */
    public static String createStorageRuleLineCode(IDfStorageRuleLine ruleLine)
            {
        String ruleLineText;
        // Edited lines are passed through unchanged, so their text must already be Java condition
        // syntax followed by "-->" and a storage type. checkRuleLine only checks that the
        // separator exists and that both halves are not blank.
        if(ruleLine.isRuleLineEdited()) {
            // It is a custom rule.
            ruleLineText = ruleLine.getRuleLineText();
        } else {
            // Construct the rule code from the rule factors, logical
            // operators, and storageType.
            StringBuffer lineText = new StringBuffer();
            int numRuleFactors = ruleLine.getRuleFactorCount();
            int numLogicOps = ruleLine.getLogicOpCount();
            // The loop interleaves factors and operators as factor0 op0 factor1 op1 and so on.
            // Example: 3 factors and 2 operators give maxCount 3; idx 0 emits factor0, idx 1 emits
            // op0 then factor1, idx 2 emits op1 then factor2. Taking the max makes surplus
            // operators still get emitted.
            int maxCount = Math.max(numRuleFactors, numLogicOps + 1);
            for (int idx = 0; idx < maxCount; idx++) {
                if (idx > 0 && idx - 1 < numLogicOps) {
                    // Add the logical operator preceding this rule factor.
                    String logicOp = ruleLine.getLogicOp(idx - 1);
                    // s_logicOpMap turns the stored names "AND" and "OR" into && and ||; a
                    // trailing space follows so that each token is separated from the next one.
                    lineText.append(s_logicOpMap.get(logicOp));
                    lineText.append(" ");
                }
                if (idx < numRuleFactors) {
                    IDfStorageRuleFactor factor = ruleLine.getRuleFactor(idx);
                    lineText.append(createStorageRuleFactorCode(factor));
                    lineText.append(" ");
                }
            }
            // With no storage type the line gets no "-->", and parseRuleEvaluatorMethod then skips
            // it entirely, because it only emits lines whose separator index is above 0.
            if (ruleLine.getStorageType() != null) {
                lineText.append("-->");
                lineText.append(" ");
                // Example: an int factor on attribute a with GreaterThan 5 and storage type s1
                // gives the text sysObj.getInt("a") > 5 --> s1.
                lineText.append(ruleLine.getStorageType());
            }
            ruleLineText = lineText.toString();
        }
        return ruleLineText;
    }

    /**
     * Construct the Java code for a condition that would be validated given an IDfStorageRuleFactor object.
     */
    public static String createStorageRuleFactorCode(IDfStorageRuleFactor ruleFactor)
            {
        String ruleFactorCode;

        String attrName = ruleFactor.getAttrName();
        int dataType = ruleFactor.getDataType();
        String relationOp = ruleFactor.getRelationalOp();
        String value = ruleFactor.getValue();

        String parentObj = SYS_OBJECT;
        // Attributes listed in DfContentInfo.CONTENT_ATTRIBUTES are read through a getter on
        // contentInfo; all others are read through a typed getter on sysObj.
        if (DfContentInfo.CONTENT_ATTRIBUTES.contains(attrName)) {
            parentObj = CONTENT_INFO;
        }

        // Both keys are built by int plus String concatenation. Data type 1 on sysObj gives the
        // key "1sysObj", which maps to sysObj.getInt("##ATTR_NAME##"). Data type 1 with
        // "GreaterThan" gives "1GreaterThan".
        String methodFormat = (String) s_methodMap.get(dataType + parentObj);
        String factorFormat = (String) s_expressionMap.get(dataType
            + relationOp);
        // Example: attribute a, type 1, GreaterThan, value 5. The method template becomes
        // sysObj.getInt("a"), which then replaces ##METHOD## in "##METHOD## > ##VALUE##", and the
        // value fills ##VALUE##, giving sysObj.getInt("a") > 5.
        if (methodFormat != null && factorFormat != null) {
            String methodExpr = replaceString(methodFormat, PH_ATTR_NAME,
                attrName);
            String factorExpr = replaceString(factorFormat, PH_METHOD,
                methodExpr);
            // The value is inserted as raw text. The template decides whether it lands inside
            // quotes (string and time types) or as a bare literal (int, double, bool).
            factorExpr = replaceString(factorExpr, PH_VALUE, value);
            ruleFactorCode = factorExpr;
        } else {
            // An unmapped type or operator pair contributes nothing. checkRuleFactor rejects pairs
            // that have no s_expressionMap entry, and every type that has an expression entry also
            // has method entries for both objects.
            ruleFactorCode = "";
        }

        return ruleFactorCode;
    }

    /**
     * Return the byte code of the generated class given a storage policy ID and a String representing the rules for a
     * storage policy. If there are any errors during the byte code generation, the rule validation exception is thrown.
     */
    public static byte[] getRuleEvaluatorBytecode(String rules,
        String stroragePolicyId,
        String interfaceName)
            throws DfStorageRulesValidationException
             {

        // The three checked failures from compilation are all reported as rule validation errors
        // carrying only the original message. A syntax error in a rule's condition text therefore
        // reaches the caller as a DfStorageRulesValidationException.
        byte[] bytecode;
        try {
            bytecode = createRuleEvaluatorBytecode(rules, stroragePolicyId,
                interfaceName);
        } catch (IOException ioe) {
            throw DfStorageRulesValidationException
                .newRuleValidationException(ioe.getMessage());

        } catch (CannotCompileException cce) {
            throw DfStorageRulesValidationException
                .newRuleValidationException(cce.getMessage());
        } catch (NotFoundException nfe) {
            throw DfStorageRulesValidationException
                .newRuleValidationException(nfe.getMessage());
        }

        return bytecode;
    }

    /**
     * Return an instance of the generated class that implements IStorageRuleEvaluator. If there are any errors during
     * instance creation, the system exception is thrown.
     */
    public static IStorageRuleEvaluator getRuleEvaluatorInstance(
        byte[] bytecode) throws DfStoragePolicyException {

        IStorageRuleEvaluator evaluator;
        try {
            // The new loader is parented by this class's loader, so the generated class can
            // resolve its DfStorageRuleEvaluator superclass and the interface it implements.
            final ClassLoader classLoader = DfStoragePolicyUtils.class
                .getClassLoader();
            // Creating a class loader is a permission-checked action when a security manager is
            // installed. doPrivileged lets it rely on this code's own permissions instead of those
            // of every caller on the stack.
            DfStoragePolicyClassLoader loader = AccessController
                .doPrivileged(new PrivilegedAction<DfStoragePolicyClassLoader>() {

                    //do privileged
                    @Override
                    public DfStoragePolicyClassLoader run() {
                        return new DfStoragePolicyClassLoader(classLoader);
                    }
                });

            // Each call builds a new loader, so every evaluator class is defined in a loader of
            // its own.
            Class evaluatorClass = loader.createClass(bytecode);
            // newInstance needs an accessible no-argument constructor; IllegalAccessException and
            // InstantiationException from it are turned into policy errors below.
            evaluator = (IStorageRuleEvaluator) evaluatorClass.newInstance();
        } catch (IllegalAccessException iae) {
            throw DfStoragePolicyException
                .newPolicyErrorException(iae.getMessage());

        } catch (InstantiationException ie) {
            throw DfStoragePolicyException.newPolicyErrorException(ie
                .getMessage());
        } catch (ClassFormatError cfe) {
            String message = cfe.getClass().getName() + " : " + cfe.getMessage();
            throw DfStoragePolicyException.newPolicyErrorException(message);
        }

        return evaluator;
    }

    /**
     * Converts an IDfStorageRules to a ByteArrayOutputStream in an XML format. The tags and structure of the XML
     * document is:<br>
     * <StorageRules>
     * <RuleLine>
     * <RuleFactor>
     * <AttrName>...</AttrName>
     * <DataType>...</DataType>
     * <RelationalOp>...</RelationalOp>
     * <Value>...</Value>
     * </RuleFactor>
     * <LogicOp>...</LogicOp>
     * <RuleFactor>...</RuleFactor>
     * <StorageType>...</StorageType>
     * </RuleLine>
     * <RuleLine>
     * <RuleLineText>...</RuleLineText>
     * </RuleLine>
     * </StorageRules>
     */
    public static void convertToXML(IDfStorageRules rules,
        ByteArrayOutputStream ostream) throws DfStoragePolicyException {

        try {
            XMLUtilsFactory factory = new XMLUtilsFactory();
            DocumentBuilder parser = factory.getParserFactory()
                .getDOMParser();
            // DfErrorHandler receives the parser's warnings and errors; only a new empty document
            // is built here, and nothing is parsed.
            parser.setErrorHandler(new DfErrorHandler());
            Document document = parser.newDocument();

            // Create StorageRules element.
            Element root = document.createElement("StorageRules");

            // Add each of the RuleLine and RuleFactor elements to the
            // document.
            int numRuleLines = rules.getRuleLineCount();
            for (int lineIndex = 0; lineIndex < numRuleLines; lineIndex++) {
                IDfStorageRuleLine ruleLine = rules.getRuleLine(lineIndex);

                // Create document fragment for storage rule.
                Element elemRuleLine = document.createElement("RuleLine");

                // Factors and operators are written in the same interleaved order as
                // createStorageRuleLineCode uses, so parseXML reads them back in the order they
                // were built.
                if (!ruleLine.isRuleLineEdited()) {
                    // Not custom rule. Retrieve the rule factors, logical
                    // operators, and storage type from the rule line.
                    int numRuleFactors = ruleLine.getRuleFactorCount();
                    int numLogicOps = ruleLine.getLogicOpCount();
                    int maxCount = Math.max(numRuleFactors, numLogicOps + 1);
                    for (int idx = 0; idx < maxCount; idx++) {
                        if (idx > 0 && idx - 1 < numLogicOps) {
                            // Add the logical operator preceding this rule factor.
                            String logicOp = ruleLine.getLogicOp(idx - 1);
                            addElementWithTextNode("LogicOp", logicOp,
                                elemRuleLine, document);
                        }
                        if (idx < numRuleFactors) {
                            IDfStorageRuleFactor factor = ruleLine
                                .getRuleFactor(idx);
                            Element elemRuleFactor = document
                                .createElement("RuleFactor");
                            addElementWithTextNode("AttrName", factor
                                .getAttrName(), elemRuleFactor, document);
                            // The data type is stored as decimal text; parseXML reads it back with
                            // Integer.parseInt.
                            addElementWithTextNode("DataType", String
                                .valueOf(factor.getDataType()),
                                elemRuleFactor, document);
                            addElementWithTextNode("RelationalOp", factor
                                .getRelationalOp(), elemRuleFactor, document);
                            addElementWithTextNode("Value", factor
                                .getValue(), elemRuleFactor, document);

                            // Add the rule factor branch to the rule line
                            // branch.
                            elemRuleLine.appendChild(elemRuleFactor);
                        }
                    }
                    // StorageType is written for every non-edited line. parseXML tells an edited
                    // line apart only by whether the first child is RuleLineText.
                    addElementWithTextNode("StorageType", ruleLine
                        .getStorageType(), elemRuleLine, document);

                } else {
                    // Custom rule: store the rule line text as is.
                    addElementWithTextNode("RuleLineText", ruleLine
                        .getRuleLineText(), elemRuleLine, document);
                }
                // Add the rule line branch to the document.
                root.appendChild(elemRuleLine);
            }
            document.appendChild(root);

            // Serialize the element tree as XML.
            IXMLSerializer serializer = factory.getXMLSerializer();
            IXMLOutputFormat format = factory.getXMLOutputFormat();
            // Indenting stays off because parseXML treats every child node of the root, text nodes
            // included, as a rule line; whitespace between elements would turn into extra rule
            // lines.
            format.setIndenting(false);
            serializer.setOutputFormat(format);
            serializer.setOutputStream(ostream);
            // Only the root element is serialized, not the document node.
            serializer.serialize(document.getDocumentElement());
        } catch (IOException ioe) {
            throw DfStoragePolicyException.newPolicyErrorException(ioe
                .getMessage());
        }

        return;
    }

    /**
     * Converts a ByteArrayInputStream in an XML format to an IDfStorageRules. See the convertToXML()
     * method for a description of the XML format.
     */
    public static IDfStorageRules parseXML(ByteArrayInputStream istream)
            throws DfStoragePolicyException {
        IDfStorageRules rules;
        try {
            // Create the document builder parser
            XMLUtilsFactory factory = new XMLUtilsFactory();
            DocumentBuilder parser = factory.getParserFactory()
                .getDOMParser();
            parser.setErrorHandler(new DfErrorHandler());
            // Do not resolve external entities.
            parser.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId) {
                    // The empty reader replaces every entity the document refers to, so parsing
                    // goes on with that entity's content left empty.
                    return new InputSource(new StringReader(""));
                }
            });

            // Parse the XML input stream
            Document document = parser.parse(istream);
            Element root = document.getDocumentElement();

            // Read the RuleLine and RuleFactor elements from the document.
            rules = new DfStorageRules();

            // Every child node of the root becomes one rule line, in document order, with no check
            // of node type or name; this matches the unindented output of convertToXML.
            NodeList ruleLines = root.getChildNodes();
            int numRuleLines = ruleLines.getLength();
            for (int lineIndex = 0; lineIndex < numRuleLines; lineIndex++) {
                Node nodeRuleLine = ruleLines.item(lineIndex);
                IDfStorageRuleLine ruleLine = new DfStorageRuleLine();

                // A RuleLine with no children, or whose first child is RuleLineText, is read as an
                // edited line. When the RuleLineText element is absent, getNodeText returns null
                // and that null is set as the text.
                Node firstNode = nodeRuleLine.getFirstChild();
                if (firstNode == null
                    || firstNode.getNodeName().equals("RuleLineText")) {
                    // Get the text for the edited rule from the RuleLineText
                    // tag.
                    String ruleLineText = getNodeText(nodeRuleLine,
                        "RuleLineText");
                    ruleLine.setRuleLineText(ruleLineText);
                } else {
                    // Get the logicOps and rule factors from the document.
                    NodeList lineChildren = nodeRuleLine.getChildNodes();
                    int numChildren = lineChildren.getLength();
                    // Children are visited in document order, so LogicOp and RuleFactor elements
                    // are added to the rule line in the same interleaved order convertToXML wrote
                    // them.
                    for (int idx = 0; idx < numChildren; idx++) {
                        Node child = lineChildren.item(idx);
                        if (child.getNodeName().equals("LogicOp")) {
                            String logicOp = child.getFirstChild()
                                .getNodeValue();
                            ruleLine.addLogicOp(logicOp);
                        } else if (child.getNodeName().equals("RuleFactor")) {
                            IDfStorageRuleFactor ruleFactor = new DfStorageRuleFactor();
                            ruleFactor.setAttrName(getNodeText(child,
                                "AttrName"));
                            String dataType = getNodeText(child, "DataType");
                            // When DataType is absent, setDataType is not called and the factor
                            // keeps its initial data type.
                            if (dataType != null) {
                                ruleFactor.setDataType(Integer.parseInt(dataType));
                            }
                            ruleFactor.setRelationalOp(getNodeText(child,
                                "RelationalOp"));
                            // getNodeText searches all descendants of the element, so each lookup
                            // here finds the first matching tag inside this RuleFactor.
                            ruleFactor.setValue(getNodeText(child, "Value"));
                            ruleLine.addRuleFactor(ruleFactor);
                        }
                    }
                    // The search covers every descendant of this RuleLine, nested RuleFactor
                    // elements included, and takes the first StorageType it finds.
                    String storageType = getNodeText(nodeRuleLine,
                        "StorageType");
                    ruleLine.setStorageType(storageType);
                }
                rules.addRuleLine(ruleLine);
            }
        } catch (SAXException saxe) {
            throw DfStoragePolicyException.newPolicyErrorException(saxe
                .getMessage());
        } catch (IOException ioe) {
            throw DfStoragePolicyException.newPolicyErrorException(ioe
                .getMessage());
        } catch (NumberFormatException nfe) {
            throw DfStoragePolicyException.newPolicyErrorException(nfe
                .getMessage());
        }

        return rules;
    }

    /**
     * Check that the rule lines of the IDfStorageRules are well formed: each rule line needs rule factors, matching
     * logical operators and a storage type, and each rule factor needs an attribute, a data type, a relational
     * operator and a value whose combination of data type and relational operator is supported.
     */
    public static void checkStorageRules(IDfStorageRules rules) throws DfStorageRulesValidationException {
      // Lines are checked in order and the first invalid one throws, so later lines go unchecked.
      // Line and factor numbers in the messages are 1-based.
      int numRuleLines = rules.getRuleLineCount();
      for (int lineIndex = 0; lineIndex < numRuleLines; lineIndex++) {
        checkRuleLine(rules.getRuleLine(lineIndex), lineIndex);
      }
    }

    private static void checkRuleLine(IDfStorageRuleLine line, int ruleLineIndex)
            throws DfStorageRulesValidationException {
        if (!line.isRuleLineEdited()) {
            // Check that the number of rule factors and logical operators
            // are acceptable.
            if (line.getRuleFactorCount() == 0){
                throw DfStorageRulesValidationException.
                    newNoFactorsException(String.valueOf(ruleLineIndex + 1));
            }
            // A well-formed line has exactly one operator fewer than factors; for example 3
            // factors need 2 operators, and 3 factors with 3 operators are rejected here.
            if (line.getLogicOpCount() + 1 != line.getRuleFactorCount()){
                throw DfStorageRulesValidationException.
                    newFactorsOpsMismatchException(String.valueOf(ruleLineIndex + 1));
            }
            // Check that each of the rule factors is valid.
            int numRuleFactors = line.getRuleFactorCount();
            for(int factorIndex = 0; factorIndex < numRuleFactors; factorIndex++){
                // Check that a logical operator exists before non-first rule factors.
                if (factorIndex > 0) {
                    // The counts can match while an operator slot still holds null, so each slot
                    // before a non-first factor is checked. The factor number passed is
                    // factorIndex itself, which is the 1-based position of the operator.
                    String logicOp = line.getLogicOp(factorIndex - 1);
                    if (logicOp == null) {
                        throw DfStorageRulesValidationException.
                            newNoLogicOpException(String.valueOf(ruleLineIndex + 1),
                                String.valueOf(factorIndex));
                    }
                }
                checkRuleFactor(line.getRuleFactor(factorIndex),
                    ruleLineIndex, factorIndex);
            }
            // Check the store type.
            if (line.getStorageType() == null
                || line.getStorageType().trim().length() == 0){
                throw DfStorageRulesValidationException.
                    newNoStorageException(String.valueOf(ruleLineIndex + 1));
            }
        } else {
            // Custom rule lines have two parts separated by "-->"
            // Trim it to make sure the user is not fooling around by just
            // adding spaces
            String ruleLineText = line.getRuleLineText();
            // An index of 0 means the text starts with "-->" and has no condition, so "--> s1"
            // fails here as a custom rule error, not as a missing factors error. Text with no
            // separator gives -1 and fails the same way.
            int separatorIndex = ruleLineText.indexOf("-->");
            if (separatorIndex <= 0){
                throw DfStorageRulesValidationException.
                    newCustomRuleException(String.valueOf(ruleLineIndex + 1));
            }
            // Only the first "-->" splits the text, as in parseRuleEvaluatorMethod, so any later
            // "-->" ends up in the storage type part.
            String ruleFactors = ruleLineText.substring(0, separatorIndex);
            if (ruleFactors.trim().length() == 0){
                throw DfStorageRulesValidationException.
                    newNoFactorsException(String.valueOf(ruleLineIndex + 1));
            }

            // Example: "a > 1 --> s1" splits at index 6 into the condition "a > 1 " and the
            // storage part " s1"; both are only checked for being blank after trimming.
            String storageType = ruleLineText.substring(separatorIndex +
                "-->".length());
            if (storageType.trim().length() == 0){
                throw DfStorageRulesValidationException.
                    newNoStorageException(String.valueOf(ruleLineIndex + 1));
            }
        }
    }

    private static void checkRuleFactor(IDfStorageRuleFactor factor,
        int ruleLineIndex, int ruleFactorIndex)
            throws DfStorageRulesValidationException {

        if(factor.getAttrName() == null ||
           factor.getAttrName().trim().length() == 0){
            throw DfStorageRulesValidationException.
                newNoAttributeException(String.valueOf(ruleFactorIndex + 1),
                    String.valueOf(ruleLineIndex + 1));
        }

        // A negative data type is treated as unset; any value of 0 or more passes here and is then
        // checked against s_expressionMap below.
        if (factor.getDataType() < 0 ){
                throw DfStorageRulesValidationException.
                    newNoDataTypeException(String.valueOf(ruleFactorIndex + 1),
                        String.valueOf(ruleLineIndex + 1));
        }
        if (factor.getRelationalOp() == null ||
            factor.getRelationalOp().trim().length() == 0){
                throw DfStorageRulesValidationException.
                    newNoRelationOpException(String.valueOf(ruleFactorIndex + 1),
                        String.valueOf(ruleLineIndex + 1));
        }
        if (factor.getValue() == null ||
            factor.getValue().trim().length() == 0){
                throw DfStorageRulesValidationException.
                    newNoValueException(String.valueOf(ruleFactorIndex + 1),
                        String.valueOf(ruleLineIndex + 1));
        }

        // This key check ties validation to code generation. For example, data type 2 with
        // GreaterThan builds the key "2GreaterThan", which has no entry, because string factors
        // allow only Equals and NotEqual and bool factors allow only Equals.
        if (!s_expressionMap.containsKey(factor.getDataType()
                + factor.getRelationalOp())){
                throw DfStorageRulesValidationException.
                    newTypeOpMismatchException(String.valueOf(ruleFactorIndex + 1),
                        String.valueOf(ruleLineIndex + 1),
                        factor.getRelationalOp());
        }
    }

    /**
     * Builds the source of one evaluate method. It returns the storage type of the first rule line
     * whose condition holds, testing lines top to bottom, and returns null when none holds.
     */
    private static String parseRuleEvaluatorMethod(String rules)
            throws IOException {
        StringBuffer method = new StringBuffer(1024);
        final String END_COND = "-->";
        method.append("public String evaluate(");
        method.append(" com.seldevia.fc.client.IDfSysObject sysObj,");
        method.append(" com.seldevia.fc.client.DfContentInfo contentInfo,");
        method.append(" com.seldevia.fc.client.IDfSession session,");
        method.append(" java.lang.Object obj)");
        method.append(" throws com.seldevia.fc.common.DfException ");
        method.append("{");

        Reader rulesReader = new StringReader(rules);
        BufferedReader reader = new BufferedReader(rulesReader);

        // The generated local variable is declared once and reassigned before each rule line's try
        // block, so both the logging call and the catch block see the text of the line currently
        // being tested.
        method.append(" String line = null; ");
        String line;
        while ((line = reader.readLine()) != null) {
            int index = line.indexOf(END_COND);
            // Lines without "-->" after position 0 are skipped without any error, as are blank
            // lines.
            if (index > 0) {
                // Escape all double quotes.
                method.append(" line = \"");
                // Each double quote is prefixed with a backslash, so the whole rule line can be
                // embedded as a Java string literal and handed to logSatisfiedRuleLine and
                // checkException.
                char[] cline = line.toCharArray();
                for (int idx=0; idx<cline.length; idx++) {
                    char c = cline[idx];
                    if (c == '"') {
                        method.append("\\");
                    }
                    method.append(c);
                 }
                method.append("\"; ");
                // Example: the text sysObj.getInt("a") > 5 --> s1 yields line =
                // "sysObj.getInt(\"a\") > 5 --> s1"; try { if ( sysObj.getInt("a") > 5 ) {
                // logSatisfiedRuleLine(line); return "s1"; } } followed by the catch below.
                method.append(" try { if ( ");
                method.append(line.substring(0, index).trim());
                method.append(" )  { logSatisfiedRuleLine(line); return \"");
                // The storage type is trimmed and emitted inside quotes, so it is returned as a
                // string constant and never evaluated.
                method.append(line.substring(index + END_COND.length())
                    .trim());
                method.append("\"; } } ");
                // A DfException thrown while testing one line goes to checkException together with
                // that line's text. If checkException returns normally, evaluation moves on to the
                // next rule line.
                method.append("catch (com.seldevia.fc.common.DfException dfe) {");
                method.append(" checkException(dfe, line); } ");
            }
        }
        // Reached only when no rule line's condition held, or when every failing line's exception
        // was absorbed by checkException.
        method.append(" return null; ");
        method.append("}");

        return method.toString();

    }

    private static byte[] createRuleEvaluatorBytecode(String rules,
        String storagePolicyId, String interfaceName)
            throws CannotCompileException, IOException, NotFoundException {

        byte[] bytecode;

        // A new child pool per call, on top of the default pool, keeps generated classes out of
        // the shared default pool.
        ClassPool pool = new ClassPool(ClassPool.getDefault());

        // Add the class loader of this class to the class path.
        LoaderClassPath classPath = new LoaderClassPath(DfStoragePolicyUtils.class.getClassLoader());
        // Adding this class's loader lets the pool find DfStorageRuleEvaluator and the requested
        // interface even when they are not on the system class path.
        pool.insertClassPath(classPath);

        final String DF_STORAGE_RULE_EVALUATOR = "com.seldevia.fc.client.storagepolicy.DfStorageRuleEvaluator";

        // Example: policy ID p1 with the counter at 0 gives ...DfStorageRuleEvaluator_p1_0. The
        // static counter only grows, so compiling the same policy again yields a new class name.
        String className = DF_STORAGE_RULE_EVALUATOR + "_" + storagePolicyId
            + "_" + (s_classNameCount++);

        // Create the class and set its superclass to DfStorageRuleEvaluator.

        CtClass procClass;
        // The generated source calls logSatisfiedRuleLine and checkException without a qualifier,
        // so they must resolve on this superclass for compilation to succeed.
        CtClass parentClass = pool.get(DF_STORAGE_RULE_EVALUATOR);
        procClass = pool.makeClass(className, parentClass);
        procClass.setModifiers(Modifier.PUBLIC);

        // interfaceName must be a fully qualified name visible to the pool; otherwise
        // NotFoundException is raised and reported as a validation error.
        CtClass evaluatorInterface = pool.get(interfaceName);
        procClass.addInterface(evaluatorInterface);

        // Add rule evaluator method which contains the rule code in the
        // generated class.

        String strEvaluatorMethod = parseRuleEvaluatorMethod(rules);
        // Javassist compiles the method source here, so rule conditions with invalid Java syntax
        // or unknown members fail at this point with CannotCompileException.
        CtMethod evaluatorMethod = CtNewMethod.make(strEvaluatorMethod,
            procClass);
        procClass.addMethod(evaluatorMethod);

        // After toBytecode the CtClass is frozen and cannot be changed further.
        bytecode = procClass.toBytecode();

        return bytecode;
    }

    /**
     * Returns the value of the first child of the first descendant element with this tag,
     * searching the whole subtree in document order. It returns null when no such element exists
     * or when the element is empty. parent must be an Element, or the cast fails.
     */
    private static String getNodeText(Node parent, String nodeName) {
        String nodeValue = null;

        Element element = (Element) parent;
        NodeList list = element.getElementsByTagName(nodeName);
        if (list.getLength() > 0) {
            Node textNode = list.item(0).getFirstChild();
            if (textNode != null) {
                nodeValue = textNode.getNodeValue();
            }
        }

        return nodeValue;
    }

    private static void addElementWithTextNode(String tagName,
        String textData, Element parent, Document document) {

        Element newElement = document.createElement(tagName);

        // Every new element gets exactly one text child, which is what getNodeText reads back with
        // getFirstChild.
        Text text = document.createTextNode(textData);
        newElement.appendChild(text);

        parent.appendChild(newElement);
    }

    /**
     * Replaces every non-overlapping occurrence from left to right. Example: "x##V##y##V##" with
     * "##V##" replaced by "1" gives "x1y1". When the search text equals the replacement, the
     * original is returned unchanged.
     */
    private static String replaceString(String origString, String strToReplace,
        String replacement) {

        if (strToReplace.equals(replacement)) {
            return origString;
        }

        StringBuffer newString = new StringBuffer();
        // Append all the parts that are not in strToReplace.
        int index;
        int lastIndex = 0;
        int strToReplaceLength = strToReplace.length();
        while ((index = origString.indexOf(strToReplace, lastIndex)) >= 0) {
            // Empty segments between adjacent matches or at the start are not appended.
            if (index > lastIndex) {
                newString.append(origString.substring(lastIndex, index));
            }
            newString.append(replacement);
            lastIndex = index + strToReplaceLength;
        }
        // Append the last part of origString after strToReplace.
        newString.append(origString.substring(lastIndex,origString.length()));

        return newString.toString();
    }

    /**
     * A storage policy failed to read or write its rules; the I/O failure is kept as the cause.
     */
    public static DfStoragePolicyException generateStorageException(DfStorageAllocationPolicy policy, IOException cause)
    {
        // The message is prefixed with the policy's string form, and the IOException is attached
        // as the cause so its stack trace stays available.
        DfStoragePolicyException exception = DfStoragePolicyException.newPolicyErrorException(
                policy + ": " + cause.getMessage());
        exception.initCause(cause);
        return exception;
    }

    /**
     * The policy's rules are not valid; the error code names the message, with up to three
     * arguments.
     */
    public static DfException generateValidationException(int errorCode, String arg1, String arg2, String arg3)
    {
        // Passes the error code and the three message arguments straight to the DfException
        // constructor.
        return new DfException(errorCode, arg1, arg2, arg3);
    }

    /**
     * Shared by every call to createRuleEvaluatorBytecode; it only increases and is never reset.
     */
    private static long s_classNameCount = 0;

    // Maps data type + parent object name to method call.
    private static Map s_methodMap = new HashMap(5);

    // Maps data type + relational operator to expression for a rule factor.
    private static Map s_expressionMap = new HashMap(10);

    // Maps logical operator name to Java code logical operator.
    private static Map s_logicOpMap = new HashMap(3);

    /**
     * SYS_OBJECT and CONTENT_INFO match the parameter names of the generated evaluate method and
     * also serve as suffixes in s_methodMap keys.
     */
    private static final String SYS_OBJECT = "sysObj";

    private static final String CONTENT_INFO = "contentInfo";

    /**
     * These placeholder tokens appear in the map templates and are replaced by replaceString in
     * createStorageRuleFactorCode.
     */
    private static final String PH_METHOD = "##METHOD##";

    private static final String PH_VALUE = "##VALUE##";

    private static final String PH_ATTR_NAME = "##ATTR_NAME##";

    /**
     * Platform dependent; only used to join rule lines, which readLine splits again whatever the
     * separator is.
     */
    private static final String LINE_SEPARATOR = System
        .getProperty("line.separator");

    static {
        // Initialize s_methodMap,
        //-----------------------
        //
        // Placeholders for this map:
        // ##ATTR_NAME##

        // First part of the map key indicates the data type of the attribute
        // being accessed which is necessary for determining which method call
        // to make. The other part of the key specifies which object hold the
        // attribute (sysObj or contentInfo).

        String boolType = "0";
        // Each sysObj entry calls the getter that matches the data type, with the attribute name
        // filled in as a quoted argument.
        s_methodMap.put(boolType + SYS_OBJECT,
            "sysObj.getBoolean(\"##ATTR_NAME##\")");

        String dbl = "5";
        s_methodMap.put(dbl + SYS_OBJECT,
            "sysObj.getDouble(\"##ATTR_NAME##\")");

        String intType = "1";
        s_methodMap.put(intType + SYS_OBJECT,
            "sysObj.getInt(\"##ATTR_NAME##\")");

        String strType = "2";
        s_methodMap.put(strType + SYS_OBJECT,
            "sysObj.getString(\"##ATTR_NAME##\")");

        String timeType = "4";
        s_methodMap.put(timeType + SYS_OBJECT,
            "sysObj.getTime(\"##ATTR_NAME##\")");

        // For contentInfo the data type does not change the template: the attribute name is
        // appended to "get", so an attribute named Foo becomes contentInfo.getFoo().
        s_methodMap.put(boolType + CONTENT_INFO,
            "contentInfo.get##ATTR_NAME##()");
        s_methodMap.put(dbl + CONTENT_INFO,
            "contentInfo.get##ATTR_NAME##()");
        s_methodMap.put(intType + CONTENT_INFO,
            "contentInfo.get##ATTR_NAME##()");
        s_methodMap.put(strType + CONTENT_INFO,
            "contentInfo.get##ATTR_NAME##()");
        s_methodMap.put(timeType + CONTENT_INFO,
            "contentInfo.get##ATTR_NAME##()");



        // Initialize s_expressionMap.
        //---------------------------
        //
        // Placeholders for this map:
        // ##METHOD##, ##VALUE##

        // The key to this map is data type + relationalOp. The value is an
        // expression. If there is no entry for a data type + relationOp, there
        // is no expression for the combination and its a mismatch.

        // Rule factors of STRING type
        s_expressionMap.put(strType + "Equals",
            "##METHOD##.equals(\"##VALUE##\")");
        // The negation applies to the whole equals call, because the method call binds tighter
        // than the ! operator.
        s_expressionMap.put(strType + "NotEqual",
            "!##METHOD##.equals(\"##VALUE##\")");

        // Rule factors of BOOL type
        s_expressionMap.put(boolType + "Equals",
            "##METHOD## == ##VALUE##");

        // Rule factors of TIME type
        String dfTimeStr = "new com.seldevia.fc.common.DfTime(\"##VALUE##\")";
        // Time values are wrapped in a new DfTime built from the quoted value text and compared
        // through compareTo against zero.
        s_expressionMap.put(timeType + "Equals",
            "##METHOD##.compareTo(" + dfTimeStr + ") == 0");
        s_expressionMap.put(timeType + "NotEqual",
            "##METHOD##.compareTo(" + dfTimeStr + ") != 0");
        s_expressionMap.put(timeType + "GreaterThan",
            "##METHOD##.compareTo(" + dfTimeStr + ") > 0");
        s_expressionMap.put(timeType + "LessThan",
            "##METHOD##.compareTo(" + dfTimeStr + ") < 0");

        // Rule factors of DOUBLE type
        s_expressionMap.put(dbl + "Equals",
            "##METHOD## == ##VALUE##");
        s_expressionMap.put(dbl + "NotEqual",
            "##METHOD## != ##VALUE##");
        s_expressionMap.put(dbl + "GreaterThan",
            "##METHOD## > ##VALUE##");
        s_expressionMap.put(dbl + "LessThan",
            "##METHOD## < ##VALUE##");
        s_expressionMap.put(dbl + "GreaterEqual",
            "##METHOD## >= ##VALUE##");
        s_expressionMap.put(dbl + "LessEqual",
            "##METHOD## <= ##VALUE##");

        // Rule factors of INT type
        s_expressionMap.put(intType + "Equals",
            "##METHOD## == ##VALUE##");
        s_expressionMap.put(intType + "NotEqual",
            "##METHOD## != ##VALUE##");
        s_expressionMap.put(intType + "GreaterThan",
            "##METHOD## > ##VALUE##");
        s_expressionMap.put(intType + "LessThan",
            "##METHOD## < ##VALUE##");
        s_expressionMap.put(intType + "GreaterEqual",
            "##METHOD## >= ##VALUE##");
        s_expressionMap.put(intType + "LessEqual",
            "##METHOD## <= ##VALUE##");


        // Initialize s_logicOpMap.
        //-------------------------
        s_logicOpMap.put("AND", "&&");
        // Only the names AND and OR have an entry.
        s_logicOpMap.put("OR",  "||");

    }
}
