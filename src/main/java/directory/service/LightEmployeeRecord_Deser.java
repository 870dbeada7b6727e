/*
 * Deserializer for LightEmployeeRecord. It builds an empty record and sets its four fields (ID,
 * first name, last name and email) from the text of matching elements in the service namespace.
 */
package directory.service;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class LightEmployeeRecord_Deser extends BeanDeserializer {

    /**
     * Constructor
     */
    public LightEmployeeRecord_Deser(
           Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    public void createValue() {
        value = new LightEmployeeRecord();
    }

    /**
     * Each branch compares the element name by reference to one constant and stores the text;
     * returning true reports the element as consumed.
     */
    protected boolean tryElementSetFromString(QName qName, String strValue)
    {
        if (qName == LightEmployeeRecord_Deser.emailQName) {
            ((LightEmployeeRecord)value).setEmail(strValue);
            return true;
        }
        if (qName == LightEmployeeRecord_Deser.firstNameQName) {
            ((LightEmployeeRecord)value).setFirstName(strValue);
            return true;
        }
        // The ID arrives as text and parseInteger turns it into an Integer, so "42" sets
        // employeeID to 42.
        if (qName == LightEmployeeRecord_Deser.employeeIDQName) {
            ((LightEmployeeRecord)value).setEmployeeID(
                SimpleDeserializer.parseInteger(strValue));
            return true;
        }
        if (qName == LightEmployeeRecord_Deser.lastNameQName) {
            ((LightEmployeeRecord)value).setLastName(strValue);
            return true;
        }
        return false;
    }

    protected boolean tryAttributeSetFromString(QName qName, String strValue)
    {
        return false;
    }

    protected boolean tryElementSetFromObject(QName qName, Object objValue)
    {
        // Null object values are taken as handled and leave the field unchanged; this type has no
        // object-valued elements to set.
        if (objValue == null) { return true; }
        return false;
    }

    protected boolean tryElementSetFromList(QName qName, List listValue)
    {
        return false;
    }

    private static final QName lastNameQName =
           QNameTable.createQName("http://service.directory", "lastName");
    private static final QName emailQName =
        QNameTable.createQName("http://service.directory", "email");
    private static final QName firstNameQName =
        QNameTable.createQName("http://service.directory", "firstName");
    /**
     * All four names share the namespace of the other record types, so only the local name tells
     * the fields apart.
     */
    private static final QName employeeIDQName =
        QNameTable.createQName("http://service.directory", "employeeID");
}
