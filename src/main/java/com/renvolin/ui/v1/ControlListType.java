/*
 * Represents an XML complex type holding a collection of UI control descriptions, with each kind
 * of control kept in its own repeated element. Every kind has the same accessor family:
 * whole-array get and set, indexed get and set, a count, insert at an index, append, and remove at
 * an index. Each index ranges from 0 to the matching sizeOf value minus one, for that kind alone.
 * Buttons are typed as ButtonActionType and forms as ContainerControlType, while the other kinds
 * use their own control types. Factory creates empty lists or parses XML into them, always handing
 * the same resolved type to the XMLBeans context type loader.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.XmlBeans;

/**
 * XML schema type ControlListType.
 *
 * This is a complex type.
 */
public interface ControlListType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, at interface initialization, from the schema type system visible to this
     * interface's class loader, and shared by every Factory method. If resolution throws, the
     * first use of the interface fails with an initialization error, and every later factory call
     * fails as well.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
        ControlListType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("controllisttypecad2type");

    /**
     * Gets array of all "dropDownList" elements
     */
    com.renvolin.ui.v1.DropDownListControlType[] getDropDownListArray();

    /**
     * Gets ith "dropDownList" element
     */
    com.renvolin.ui.v1.DropDownListControlType getDropDownListArray(int i);

    /**
     * Returns number 0f "dropDownList" element
     */
    int sizeOfDropDownListArray();

    /**
     * Sets array of all "dropDownList" element
     */
    void setDropDownListArray(com.renvolin.ui.v1.DropDownListControlType[] dropDownListArray);

    /**
     * Sets ith "dropDownList" element
     */
    void setDropDownListArray(int i, com.renvolin.ui.v1.DropDownListControlType dropDownList);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "dropDownList" element
     */
    com.renvolin.ui.v1.DropDownListControlType insertNewDropDownList(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "dropDownList" element
     */
    com.renvolin.ui.v1.DropDownListControlType addNewDropDownList();

    /**
     * Removes the ith "dropDownList" element
     */
    void removeDropDownList(int i);

    /**
     * Gets array of all "textField" elements
     */
    com.renvolin.ui.v1.TextFieldControlType[] getTextFieldArray();

    /**
     * Gets ith "textField" element
     */
    com.renvolin.ui.v1.TextFieldControlType getTextFieldArray(int i);

    /**
     * Returns number 0f "textField" element
     */
    int sizeOfTextFieldArray();

    /**
     * Sets array of all "textField" element
     */
    void setTextFieldArray(com.renvolin.ui.v1.TextFieldControlType[] textFieldArray);

    /**
     * Sets ith "textField" element
     */
    void setTextFieldArray(int i, com.renvolin.ui.v1.TextFieldControlType textField);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "textField" element
     */
    com.renvolin.ui.v1.TextFieldControlType insertNewTextField(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "textField" element
     */
    com.renvolin.ui.v1.TextFieldControlType addNewTextField();

    /**
     * Removes the ith "textField" element
     */
    void removeTextField(int i);

    /**
     * Gets array of all "passwordField" elements
     */
    com.renvolin.ui.v1.PasswordFieldControlType[] getPasswordFieldArray();

    /**
     * Gets ith "passwordField" element
     */
    com.renvolin.ui.v1.PasswordFieldControlType getPasswordFieldArray(int i);

    /**
     * Returns number 0f "passwordField" element
     */
    int sizeOfPasswordFieldArray();

    /**
     * Sets array of all "passwordField" element
     */
    void setPasswordFieldArray(com.renvolin.ui.v1.PasswordFieldControlType[] passwordFieldArray);

    /**
     * Sets ith "passwordField" element
     */
    void setPasswordFieldArray(int i, com.renvolin.ui.v1.PasswordFieldControlType passwordField);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "passwordField" element
     */
    com.renvolin.ui.v1.PasswordFieldControlType insertNewPasswordField(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "passwordField" element
     */
    com.renvolin.ui.v1.PasswordFieldControlType addNewPasswordField();

    /**
     * Removes the ith "passwordField" element
     */
    void removePasswordField(int i);

    /**
     * Gets array of all "integerField" elements
     */
    com.renvolin.ui.v1.IntegerFieldControlType[] getIntegerFieldArray();

    /**
     * Gets ith "integerField" element
     */
    com.renvolin.ui.v1.IntegerFieldControlType getIntegerFieldArray(int i);

    /**
     * Returns number 0f "integerField" element
     */
    int sizeOfIntegerFieldArray();

    /**
     * Sets array of all "integerField" element
     */
    void setIntegerFieldArray(com.renvolin.ui.v1.IntegerFieldControlType[] integerFieldArray);

    /**
     * Sets ith "integerField" element
     */
    void setIntegerFieldArray(int i, com.renvolin.ui.v1.IntegerFieldControlType integerField);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "integerField" element
     */
    com.renvolin.ui.v1.IntegerFieldControlType insertNewIntegerField(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "integerField" element
     */
    com.renvolin.ui.v1.IntegerFieldControlType addNewIntegerField();

    /**
     * Removes the ith "integerField" element
     */
    void removeIntegerField(int i);

    /**
     * Gets array of all "listField" elements
     */
    com.renvolin.ui.v1.ListFieldControlType[] getListFieldArray();

    /**
     * Gets ith "listField" element
     */
    com.renvolin.ui.v1.ListFieldControlType getListFieldArray(int i);

    /**
     * Returns number 0f "listField" element
     */
    int sizeOfListFieldArray();

    /**
     * Sets array of all "listField" element
     */
    void setListFieldArray(com.renvolin.ui.v1.ListFieldControlType[] listFieldArray);

    /**
     * Sets ith "listField" element
     */
    void setListFieldArray(int i, com.renvolin.ui.v1.ListFieldControlType listField);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "listField" element
     */
    com.renvolin.ui.v1.ListFieldControlType insertNewListField(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "listField" element
     */
    com.renvolin.ui.v1.ListFieldControlType addNewListField();

    /**
     * Removes the ith "listField" element
     */
    void removeListField(int i);

    /**
     * Gets array of all "checkbox" elements
     */
    com.renvolin.ui.v1.CheckboxControlType[] getCheckboxArray();

    /**
     * Gets ith "checkbox" element
     */
    com.renvolin.ui.v1.CheckboxControlType getCheckboxArray(int i);

    /**
     * Returns number 0f "checkbox" element
     */
    int sizeOfCheckboxArray();

    /**
     * Sets array of all "checkbox" element
     */
    void setCheckboxArray(com.renvolin.ui.v1.CheckboxControlType[] checkboxArray);

    /**
     * Sets ith "checkbox" element
     */
    void setCheckboxArray(int i, com.renvolin.ui.v1.CheckboxControlType checkbox);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "checkbox" element
     */
    com.renvolin.ui.v1.CheckboxControlType insertNewCheckbox(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "checkbox" element
     */
    com.renvolin.ui.v1.CheckboxControlType addNewCheckbox();

    /**
     * Removes the ith "checkbox" element
     */
    void removeCheckbox(int i);

    /**
     * Gets array of all "labelField" elements
     */
    com.renvolin.ui.v1.LabelFieldControlType[] getLabelFieldArray();

    /**
     * Gets ith "labelField" element
     */
    com.renvolin.ui.v1.LabelFieldControlType getLabelFieldArray(int i);

    /**
     * Returns number 0f "labelField" element
     */
    int sizeOfLabelFieldArray();

    /**
     * Sets array of all "labelField" element
     */
    void setLabelFieldArray(com.renvolin.ui.v1.LabelFieldControlType[] labelFieldArray);

    /**
     * Sets ith "labelField" element
     */
    void setLabelFieldArray(int i, com.renvolin.ui.v1.LabelFieldControlType labelField);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "labelField" element
     */
    com.renvolin.ui.v1.LabelFieldControlType insertNewLabelField(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "labelField" element
     */
    com.renvolin.ui.v1.LabelFieldControlType addNewLabelField();

    /**
     * Removes the ith "labelField" element
     */
    void removeLabelField(int i);

    /**
     * Gets array of all "button" elements
     */
    com.renvolin.ui.v1.ButtonActionType[] getButtonArray();

    /**
     * Gets ith "button" element
     */
    com.renvolin.ui.v1.ButtonActionType getButtonArray(int i);

    /**
     * Returns number 0f "button" element
     */
    int sizeOfButtonArray();

    /**
     * Sets array of all "button" element
     */
    void setButtonArray(com.renvolin.ui.v1.ButtonActionType[] buttonArray);

    /**
     * Sets ith "button" element
     */
    void setButtonArray(int i, com.renvolin.ui.v1.ButtonActionType button);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "button" element
     */
    com.renvolin.ui.v1.ButtonActionType insertNewButton(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "button" element
     */
    com.renvolin.ui.v1.ButtonActionType addNewButton();

    /**
     * Removes the ith "button" element
     */
    void removeButton(int i);

    /**
     * Gets array of all "form" elements
     */
    com.renvolin.ui.v1.ContainerControlType[] getFormArray();

    /**
     * Gets ith "form" element
     */
    com.renvolin.ui.v1.ContainerControlType getFormArray(int i);

    /**
     * Returns number 0f "form" element
     */
    int sizeOfFormArray();

    /**
     * Sets array of all "form" element
     */
    void setFormArray(com.renvolin.ui.v1.ContainerControlType[] formArray);

    /**
     * Sets ith "form" element
     */
    void setFormArray(int i, com.renvolin.ui.v1.ContainerControlType form);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "form" element
     */
    com.renvolin.ui.v1.ContainerControlType insertNewForm(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "form" element
     */
    com.renvolin.ui.v1.ContainerControlType addNewForm();

    /**
     * Removes the ith "form" element
     */
    void removeForm(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Returns an empty list in which every sizeOf method reports 0. Controls are then added
         * with the addNew or insertNew methods.
         */
        public static com.renvolin.ui.v1.ControlListType newInstance() {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Passing null options is exactly what the no-argument overload does, so the two behave
         * alike in that case.
         */
        public static com.renvolin.ui.v1.ControlListType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.ControlListType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses XML text that is fully held in memory. Malformed input raises XmlException,
            // and a returned object not implementing ControlListType would fail the cast with
            // ClassCastException.
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Same as the single-argument form, but with caller-supplied options instead of null; that
         * pattern holds for every options overload in this Factory.
         */
        public static com.renvolin.ui.v1.ControlListType parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.ControlListType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the document from the file system, so a missing or unreadable file raises
            // IOException as well as XmlException for bad content.
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /**
         * File variant that forwards the caller's options, so the file is read under those options
         * rather than the defaults.
         */
        public static com.renvolin.ui.v1.ControlListType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Retrieves the document through the URL, and failures while opening or reading it are
         * reported as IOException.
         */
        public static com.renvolin.ui.v1.ControlListType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /**
         * Behaves like parse(URL) when options is null.
         */
        public static com.renvolin.ui.v1.ControlListType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Reads raw bytes, so the character encoding is determined by the parser from the stream
         * content.
         */
        public static com.renvolin.ui.v1.ControlListType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /**
         * Byte-stream variant with options.
         */
        public static com.renvolin.ui.v1.ControlListType parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Reads characters that the Reader has already decoded, so an encoding declared in the XML
         * does not affect decoding.
         */
        public static com.renvolin.ui.v1.ControlListType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /**
         * Reader variant with options.
         */
        public static com.renvolin.ui.v1.ControlListType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the list from the events of a StAX reader instead of from serialized text. Only
         * XmlException is declared, because reading failures are not surfaced as IOException here.
         */
        public static com.renvolin.ui.v1.ControlListType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        /**
         * StAX variant with options.
         */
        public static com.renvolin.ui.v1.ControlListType parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the list from an existing DOM node, which suits callers that already hold a
         * parsed DOM tree.
         */
        public static com.renvolin.ui.v1.ControlListType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /**
         * DOM variant with options.
         */
        public static com.renvolin.ui.v1.ControlListType parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads from XMLBeans' own stream interface, so XMLStreamException can be thrown in
         * addition to XmlException.
         */
        public static com.renvolin.ui.v1.ControlListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * XMLBeans stream variant with options.
         */
        public static com.renvolin.ui.v1.ControlListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.ControlListType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Does not build a ControlListType. It returns a stream that validates the incoming events
         * against this type as they are read, so invalid content is reported while the stream is
         * consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Validating stream with options; null gives the same result as the single-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private constructor in a final class: Factory exists only as a holder for static
         * methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
