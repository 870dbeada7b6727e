/*
 * Deserializer for FullEmployeeRecord used by the web services engine. It creates an empty record
 * and fills in the four fields that FullEmployeeRecord itself declares as the matching XML
 * elements arrive.
 */
package directory.service;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class FullEmployeeRecord_Deser extends BeanDeserializer {

    /**
     * Constructor
     */
    public FullEmployeeRecord_Deser(
           Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    /**
     * Makes the empty target object that the setters below fill in.
     */
    public void createValue() {
        value = new FullEmployeeRecord();
    }

    protected boolean tryElementSetFromString(QName qName, String strValue)
    {
        // Names are compared by reference, so a match needs the incoming name to be the very
        // instance held in the constants below.
        if (qName == FullEmployeeRecord_Deser.departmentQName) {
            ((FullEmployeeRecord)value).setDepartment(strValue);
            return true;
        }
        if (qName == FullEmployeeRecord_Deser.phoneNumQName) {
            ((FullEmployeeRecord)value).setPhoneNum(strValue);
            return true;
        }
        if (qName == FullEmployeeRecord_Deser.titleQName) {
            ((FullEmployeeRecord)value).setTitle(strValue);
            return true;
        }
        // False means this element was not set by this method.
        return false;
    }

    protected boolean tryAttributeSetFromString(QName qName, String strValue)
    {
        return false;
    }

    protected boolean tryElementSetFromObject(QName qName, Object objValue)
    {
        // A null element value counts as handled and leaves the field at its default, which for
        // location is a new InternalAddress.
        if (objValue == null) { return true; }
        if (qName == FullEmployeeRecord_Deser.locationQName) {
            ((FullEmployeeRecord)value).setLocation((InternalAddress)objValue);
            return true;
        }
        return false;
    }

    protected boolean tryElementSetFromList(QName qName, List listValue)
    {
        return false;
    }

    private static final QName titleQName =
           QNameTable.createQName("http://service.directory", "title");
    private static final QName departmentQName =
        QNameTable.createQName("http://service.directory", "department");
    private static final QName phoneNumQName =
            QNameTable.createQName("http://service.directory", "phoneNum");
    private static final QName locationQName =
        QNameTable.createQName("http://service.directory", "location");
}
