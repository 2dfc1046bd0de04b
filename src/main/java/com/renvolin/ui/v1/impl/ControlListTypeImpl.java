/*
 * Exposes an XML complex type whose content is nine repeating child elements, each a kind of UI
 * control or a form, as typed Java arrays and per-index accessors. Every accessor follows one
 * pattern: take the lock from monitor(), confirm through check_orphaned() that this object is
 * still attached to its document, then read or change the backing store from get_store(),
 * selecting children by one of the QName constants. Reads return the store's own child objects,
 * and writes change the document tree directly, so other objects over the same document see them
 * at once. Indexes count only the children with the requested element name, not all children.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ButtonActionType;
import com.renvolin.ui.v1.CheckboxControlType;
import com.renvolin.ui.v1.ContainerControlType;
import com.renvolin.ui.v1.ControlListType;
import com.renvolin.ui.v1.DropDownListControlType;
import com.renvolin.ui.v1.IntegerFieldControlType;
import com.renvolin.ui.v1.LabelFieldControlType;
import com.renvolin.ui.v1.ListFieldControlType;
import com.renvolin.ui.v1.PasswordFieldControlType;
import com.renvolin.ui.v1.TextFieldControlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Complex XML type holding lists of UI controls.
 */
public class ControlListTypeImpl extends XmlComplexContentImpl implements ControlListType
{
    /**
     * Qualified names of the nine child elements, all in one namespace. Each group of accessors
     * finds its children in the store by one of these, so a mistyped local name here would make
     * that group see no elements at all rather than raise an error.
     */
    private static final QName DROPDOWNLIST$0 = 
        new QName("http://www.renvolin.com/ui/v1", "dropDownList");
    private static final QName TEXTFIELD$2 = 
        new QName("http://www.renvolin.com/ui/v1", "textField");
    private static final QName PASSWORDFIELD$4 = 
        new QName("http://www.renvolin.com/ui/v1", "passwordField");
    private static final QName INTEGERFIELD$6 = 
        new QName("http://www.renvolin.com/ui/v1", "integerField");
    private static final QName LISTFIELD$8 = 
        new QName("http://www.renvolin.com/ui/v1", "listField");
    private static final QName CHECKBOX$10 = 
        new QName("http://www.renvolin.com/ui/v1", "checkbox");
    private static final QName LABELFIELD$12 = 
        new QName("http://www.renvolin.com/ui/v1", "labelField");
    private static final QName BUTTON$14 = 
        new QName("http://www.renvolin.com/ui/v1", "button");
    /**
     * The form element is the only one here whose accessors use ContainerControlType rather than a
     * type named after the element itself.
     */
    private static final QName FORM$16 = 
        new QName("http://www.renvolin.com/ui/v1", "form");
    
    /**
     * Receives the schema type this instance stands for and passes it to the XmlBeans base class,
     * which reports it from schemaType().
     */
    public ControlListTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Returns a snapshot of all dropDownList children in document order. The array is new on each
     * call, so later adds or removals do not resize it, but its entries are the live element
     * objects; with no such children the result is a zero-length array, not null.
     */
    @Override
    public DropDownListControlType[] getDropDownListArray()
    {
        // Every accessor locks the document-wide monitor so that a read here cannot interleave
        // with a write made through another object over the same document.
        synchronized (monitor())
        {
            // Throws if this object has been disconnected from its document, for example after its
            // own element was removed from the parent.
            check_orphaned();
            List<DropDownListControlType> targetList = new ArrayList<DropDownListControlType>();
            // The store appends each matching child to targetList in document order and skips
            // children with other names.
            get_store().find_all_element_users(DROPDOWNLIST$0, targetList);
            // Sizing the array exactly lets toArray fill it in place instead of allocating a
            // second one.
            DropDownListControlType[] result = new DropDownListControlType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Index i counts only dropDownList children: with children dropDownList, textField,
     * dropDownList, i = 1 returns the second dropDownList even though it is the third child
     * overall.
     */
    @Override
    public DropDownListControlType getDropDownListArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DropDownListControlType target = null;
            target = (DropDownListControlType)get_store().find_element_user(DROPDOWNLIST$0, i);
            // The store reports a missing index with null rather than an exception, so this check
            // turns an index at or past sizeOfDropDownListArray() into IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Counts matching children in the store directly, which avoids building the array when only
     * the length is needed.
     */
    @Override
    public int sizeOfDropDownListArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DROPDOWNLIST$0);
        }
    }
    
    /**
     * Replaces the whole set of dropDownList children through the base-class helper: afterwards
     * there are exactly as many dropDownList children as array entries, each holding the matching
     * entry's content, and an empty array removes them all.
     */
    @Override
    public void setDropDownListArray(DropDownListControlType[] dropDownListArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(dropDownListArray, DROPDOWNLIST$0);
        }
    }
    
    /**
     * Overwrites the content of the existing i-th element with a copy of dropDownList instead of
     * placing the argument itself in the tree, so the argument stays a separate object and index i
     * must already exist.
     */
    @Override
    public void setDropDownListArray(int i, DropDownListControlType dropDownList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DropDownListControlType target = null;
            target = (DropDownListControlType)get_store().find_element_user(DROPDOWNLIST$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(dropDownList);
        }
    }
    
    /**
     * Creates an empty dropDownList element just before the current i-th one and returns it for
     * the caller to fill; the new element takes index i and the later dropDownList children shift
     * up by one.
     */
    @Override
    public DropDownListControlType insertNewDropDownList(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DropDownListControlType target = null;
            target = (DropDownListControlType)get_store().insert_element_user(DROPDOWNLIST$0, i);
            return target;
        }
    }
    
    /**
     * Appends an empty element as the last dropDownList child and returns it; since no index is
     * needed, repeated calls build the list in call order.
     */
    @Override
    public DropDownListControlType addNewDropDownList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DropDownListControlType target = null;
            target = (DropDownListControlType)get_store().add_element_user(DROPDOWNLIST$0);
            return target;
        }
    }
    
    /**
     * Deletes the i-th dropDownList child; the following dropDownList children move down one
     * index, and an object previously returned for the deleted element is orphaned, so later calls
     * on it fail in check_orphaned.
     */
    @Override
    public void removeDropDownList(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DROPDOWNLIST$0, i);
        }
    }
    
    /**
     * Because the result is a fresh array, callers may reorder or clear its slots without touching
     * the document.
     */
    @Override
    public TextFieldControlType[] getTextFieldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<TextFieldControlType> targetList = new ArrayList<TextFieldControlType>();
            get_store().find_all_element_users(TEXTFIELD$2, targetList);
            TextFieldControlType[] result = new TextFieldControlType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Each call searches the store again, so an index remembered from before an insert or removal
     * may now name a different textField.
     */
    @Override
    public TextFieldControlType getTextFieldArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextFieldControlType target = null;
            target = (TextFieldControlType)get_store().find_element_user(TEXTFIELD$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * The count is exact while the lock is held, but it can change once the lock is released, so a
     * size call followed by an indexed get is not atomic across the two calls.
     */
    @Override
    public int sizeOfTextFieldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TEXTFIELD$2);
        }
    }
    
    @Override
    public void setTextFieldArray(TextFieldControlType[] textFieldArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(textFieldArray, TEXTFIELD$2);
        }
    }
    
    /**
     * The index check runs before the copy, so a bad index throws and leaves the document
     * unchanged.
     */
    @Override
    public void setTextFieldArray(int i, TextFieldControlType textField)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextFieldControlType target = null;
            target = (TextFieldControlType)get_store().find_element_user(TEXTFIELD$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(textField);
        }
    }
    
    /**
     * Example: with three textField children, insertNewTextField(0) puts a new empty one first and
     * the former first becomes index 1.
     */
    @Override
    public TextFieldControlType insertNewTextField(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextFieldControlType target = null;
            target = (TextFieldControlType)get_store().insert_element_user(TEXTFIELD$2, i);
            return target;
        }
    }
    
    /**
     * The returned object is already part of the document, so values set on it go straight into
     * the tree with no separate save step.
     */
    @Override
    public TextFieldControlType addNewTextField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextFieldControlType target = null;
            target = (TextFieldControlType)get_store().add_element_user(TEXTFIELD$2);
            return target;
        }
    }
    
    /**
     * Unlike the getters and indexed setters there is no null check here; handling of an index
     * with no matching child is left entirely to the store.
     */
    @Override
    public void removeTextField(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TEXTFIELD$2, i);
        }
    }
    
    @Override
    public PasswordFieldControlType[] getPasswordFieldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<PasswordFieldControlType> targetList = new ArrayList<PasswordFieldControlType>();
            get_store().find_all_element_users(PASSWORDFIELD$4, targetList);
            PasswordFieldControlType[] result = new PasswordFieldControlType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * The cast relies on the store creating each child object from the element's schema type,
     * which makes it a PasswordFieldControlType.
     */
    @Override
    public PasswordFieldControlType getPasswordFieldArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordFieldControlType target = null;
            target = (PasswordFieldControlType)get_store().find_element_user(PASSWORDFIELD$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    @Override
    public int sizeOfPasswordFieldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PASSWORDFIELD$4);
        }
    }
    
    /**
     * The whole replacement runs under one lock, so readers that also take the monitor see either
     * the old list or the new one, never a half-rebuilt set.
     */
    @Override
    public void setPasswordFieldArray(PasswordFieldControlType[] passwordFieldArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(passwordFieldArray, PASSWORDFIELD$4);
        }
    }
    
    @Override
    public void setPasswordFieldArray(int i, PasswordFieldControlType passwordField)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordFieldControlType target = null;
            target = (PasswordFieldControlType)get_store().find_element_user(PASSWORDFIELD$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(passwordField);
        }
    }
    
    @Override
    public PasswordFieldControlType insertNewPasswordField(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordFieldControlType target = null;
            // The inserted element starts with no content until the caller fills the returned
            // object.
            target = (PasswordFieldControlType)get_store().insert_element_user(PASSWORDFIELD$4, i);
            return target;
        }
    }
    
    @Override
    public PasswordFieldControlType addNewPasswordField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordFieldControlType target = null;
            target = (PasswordFieldControlType)get_store().add_element_user(PASSWORDFIELD$4);
            return target;
        }
    }
    
    @Override
    public void removePasswordField(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PASSWORDFIELD$4, i);
        }
    }
    
    @Override
    public IntegerFieldControlType[] getIntegerFieldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<IntegerFieldControlType> targetList = new ArrayList<IntegerFieldControlType>();
            get_store().find_all_element_users(INTEGERFIELD$6, targetList);
            IntegerFieldControlType[] result = new IntegerFieldControlType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Returns the element object itself, not a copy, so changes made through it update the
     * document.
     */
    @Override
    public IntegerFieldControlType getIntegerFieldArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            IntegerFieldControlType target = null;
            target = (IntegerFieldControlType)get_store().find_element_user(INTEGERFIELD$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    @Override
    public int sizeOfIntegerFieldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INTEGERFIELD$6);
        }
    }
    
    @Override
    public void setIntegerFieldArray(IntegerFieldControlType[] integerFieldArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(integerFieldArray, INTEGERFIELD$6);
        }
    }
    
    /**
     * Worked case: with two integerField children, setIntegerFieldArray(2, x) finds no third child
     * and throws; addNewIntegerField must grow the list first.
     */
    @Override
    public void setIntegerFieldArray(int i, IntegerFieldControlType integerField)
    {
        synchronized (monitor())
        {
            check_orphaned();
            IntegerFieldControlType target = null;
            target = (IntegerFieldControlType)get_store().find_element_user(INTEGERFIELD$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(integerField);
        }
    }
    
    @Override
    public IntegerFieldControlType insertNewIntegerField(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            IntegerFieldControlType target = null;
            target = (IntegerFieldControlType)get_store().insert_element_user(INTEGERFIELD$6, i);
            return target;
        }
    }
    
    @Override
    public IntegerFieldControlType addNewIntegerField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            IntegerFieldControlType target = null;
            target = (IntegerFieldControlType)get_store().add_element_user(INTEGERFIELD$6);
            return target;
        }
    }
    
    @Override
    public void removeIntegerField(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INTEGERFIELD$6, i);
        }
    }
    
    /**
     * listField children are gathered the same way; the result reflects the store at the moment
     * the lock was held.
     */
    @Override
    public ListFieldControlType[] getListFieldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<ListFieldControlType> targetList = new ArrayList<ListFieldControlType>();
            get_store().find_all_element_users(LISTFIELD$8, targetList);
            ListFieldControlType[] result = new ListFieldControlType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    @Override
    public ListFieldControlType getListFieldArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ListFieldControlType target = null;
            target = (ListFieldControlType)get_store().find_element_user(LISTFIELD$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    @Override
    public int sizeOfListFieldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LISTFIELD$8);
        }
    }
    
    @Override
    public void setListFieldArray(ListFieldControlType[] listFieldArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(listFieldArray, LISTFIELD$8);
        }
    }
    
    /**
     * The value is copied into the located element, so later changes to listField do not reach the
     * document.
     */
    @Override
    public void setListFieldArray(int i, ListFieldControlType listField)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ListFieldControlType target = null;
            target = (ListFieldControlType)get_store().find_element_user(LISTFIELD$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(listField);
        }
    }
    
    /**
     * Unlike addNewListField, the caller chooses the position among the existing listField
     * children.
     */
    @Override
    public ListFieldControlType insertNewListField(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ListFieldControlType target = null;
            target = (ListFieldControlType)get_store().insert_element_user(LISTFIELD$8, i);
            return target;
        }
    }
    
    @Override
    public ListFieldControlType addNewListField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ListFieldControlType target = null;
            target = (ListFieldControlType)get_store().add_element_user(LISTFIELD$8);
            return target;
        }
    }
    
    @Override
    public void removeListField(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LISTFIELD$8, i);
        }
    }
    
    /**
     * With no checkbox children present, this returns an empty array, and sizeOfCheckboxArray
     * returns 0.
     */
    @Override
    public CheckboxControlType[] getCheckboxArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<CheckboxControlType> targetList = new ArrayList<CheckboxControlType>();
            get_store().find_all_element_users(CHECKBOX$10, targetList);
            CheckboxControlType[] result = new CheckboxControlType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    @Override
    public CheckboxControlType getCheckboxArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CheckboxControlType target = null;
            target = (CheckboxControlType)get_store().find_element_user(CHECKBOX$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    @Override
    public int sizeOfCheckboxArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CHECKBOX$10);
        }
    }
    
    @Override
    public void setCheckboxArray(CheckboxControlType[] checkboxArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Writing back an unchanged array from getCheckboxArray leaves the same number of
            // checkbox children with the same content.
            arraySetterHelper(checkboxArray, CHECKBOX$10);
        }
    }
    
    @Override
    public void setCheckboxArray(int i, CheckboxControlType checkbox)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CheckboxControlType target = null;
            target = (CheckboxControlType)get_store().find_element_user(CHECKBOX$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(checkbox);
        }
    }
    
    @Override
    public CheckboxControlType insertNewCheckbox(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CheckboxControlType target = null;
            target = (CheckboxControlType)get_store().insert_element_user(CHECKBOX$10, i);
            return target;
        }
    }
    
    @Override
    public CheckboxControlType addNewCheckbox()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CheckboxControlType target = null;
            target = (CheckboxControlType)get_store().add_element_user(CHECKBOX$10);
            return target;
        }
    }
    
    @Override
    public void removeCheckbox(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing while iterating by ascending index skips elements, because each removal
            // shifts the later checkbox children down by one.
            get_store().remove_element(CHECKBOX$10, i);
        }
    }
    
    @Override
    public LabelFieldControlType[] getLabelFieldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<LabelFieldControlType> targetList = new ArrayList<LabelFieldControlType>();
            get_store().find_all_element_users(LABELFIELD$12, targetList);
            LabelFieldControlType[] result = new LabelFieldControlType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Index positions ignore other control types in between: a labelField after five buttons is
     * still index 0 if it is the first labelField.
     */
    @Override
    public LabelFieldControlType getLabelFieldArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LabelFieldControlType target = null;
            target = (LabelFieldControlType)get_store().find_element_user(LABELFIELD$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    @Override
    public int sizeOfLabelFieldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LABELFIELD$12);
        }
    }
    
    @Override
    public void setLabelFieldArray(LabelFieldControlType[] labelFieldArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(labelFieldArray, LABELFIELD$12);
        }
    }
    
    @Override
    public void setLabelFieldArray(int i, LabelFieldControlType labelField)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LabelFieldControlType target = null;
            target = (LabelFieldControlType)get_store().find_element_user(LABELFIELD$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(labelField);
        }
    }
    
    @Override
    public LabelFieldControlType insertNewLabelField(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LabelFieldControlType target = null;
            target = (LabelFieldControlType)get_store().insert_element_user(LABELFIELD$12, i);
            return target;
        }
    }
    
    /**
     * The new labelField is placed after the existing labelField children rather than at the very
     * end of the content when other element kinds follow.
     */
    @Override
    public LabelFieldControlType addNewLabelField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LabelFieldControlType target = null;
            target = (LabelFieldControlType)get_store().add_element_user(LABELFIELD$12);
            return target;
        }
    }
    
    @Override
    public void removeLabelField(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LABELFIELD$12, i);
        }
    }
    
    /**
     * The button element maps to ButtonActionType, the one accessor group here whose Java type
     * name does not end in ControlType.
     */
    @Override
    public ButtonActionType[] getButtonArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<ButtonActionType> targetList = new ArrayList<ButtonActionType>();
            get_store().find_all_element_users(BUTTON$14, targetList);
            ButtonActionType[] result = new ButtonActionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    @Override
    public ButtonActionType getButtonArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ButtonActionType target = null;
            target = (ButtonActionType)get_store().find_element_user(BUTTON$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    @Override
    public int sizeOfButtonArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BUTTON$14);
        }
    }
    
    @Override
    public void setButtonArray(ButtonActionType[] buttonArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(buttonArray, BUTTON$14);
        }
    }
    
    /**
     * Copies button's content over the i-th button element; the element object keeps its identity,
     * so references taken earlier stay valid.
     */
    @Override
    public void setButtonArray(int i, ButtonActionType button)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ButtonActionType target = null;
            target = (ButtonActionType)get_store().find_element_user(BUTTON$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(button);
        }
    }
    
    @Override
    public ButtonActionType insertNewButton(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ButtonActionType target = null;
            target = (ButtonActionType)get_store().insert_element_user(BUTTON$14, i);
            return target;
        }
    }
    
    @Override
    public ButtonActionType addNewButton()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ButtonActionType target = null;
            target = (ButtonActionType)get_store().add_element_user(BUTTON$14);
            return target;
        }
    }
    
    @Override
    public void removeButton(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(BUTTON$14, i);
        }
    }
    
    /**
     * Form children come back as ContainerControlType objects, the same wrapper used by every
     * other form accessor below.
     */
    @Override
    public ContainerControlType[] getFormArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<ContainerControlType> targetList = new ArrayList<ContainerControlType>();
            get_store().find_all_element_users(FORM$16, targetList);
            ContainerControlType[] result = new ContainerControlType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    @Override
    public ContainerControlType getFormArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContainerControlType target = null;
            target = (ContainerControlType)get_store().find_element_user(FORM$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    @Override
    public int sizeOfFormArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FORM$16);
        }
    }
    
    @Override
    public void setFormArray(ContainerControlType[] formArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all form children at once; forms not represented in formArray are removed
            // from the document.
            arraySetterHelper(formArray, FORM$16);
        }
    }
    
    @Override
    public void setFormArray(int i, ContainerControlType form)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContainerControlType target = null;
            target = (ContainerControlType)get_store().find_element_user(FORM$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(form);
        }
    }
    
    @Override
    public ContainerControlType insertNewForm(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContainerControlType target = null;
            target = (ContainerControlType)get_store().insert_element_user(FORM$16, i);
            return target;
        }
    }
    
    @Override
    public ContainerControlType addNewForm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContainerControlType target = null;
            // Returns the new form element, already attached, for the caller to populate.
            target = (ContainerControlType)get_store().add_element_user(FORM$16);
            return target;
        }
    }
    
    @Override
    public void removeForm(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FORM$16, i);
        }
    }
}
