/*
 * Builds the XML description of LightEmployeeRecord once, when the class loads. Email, employeeID,
 * firstName and lastName become elements in the service namespace; employeeID is typed xsd:int and
 * the rest xsd:string. getTypeDesc returns that shared description, and getDeserializer hands it
 * to each new LightEmployeeRecord_Deser.
 */
package directory.service;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class LightEmployeeRecord_Helper {

    private static final TypeDesc typeDesc;

    static {
        typeDesc = new TypeDesc(directory.service.LightEmployeeRecord.class);

        FieldDesc field;

        // Fields are listed alphabetically, and this is the element order that
        // testListIsOrderedByEmployeeID expects in each returned record: email, employeeID,
        // firstName, lastName.
        field = new ElementDesc();
        field.setFieldName("email");
        // QNameTable gives back one shared QName for each namespace and local name, so asking for
        // the same pair again anywhere returns this same instance.
        field.setXmlName(
            QNameTable.createQName("http://service.directory", "email"));
        field.setXmlType(
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);

        field = new ElementDesc();
        field.setFieldName("employeeID");
        field.setXmlName(
            QNameTable.createQName("http://service.directory", "employeeID"));
        // xsd:int matches the Integer employeeID, which is the key LightEmployeeRecord.compareTo
        // orders records by.
        field.setXmlType(
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int"));
        typeDesc.addFieldDesc(field);

        field = new ElementDesc();
        field.setFieldName("firstName");
        field.setXmlName(
            QNameTable.createQName("http://service.directory", "firstName"));
        field.setXmlType(
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);

        field = new ElementDesc();
        field.setFieldName("lastName");
        field.setXmlName(
            QNameTable.createQName("http://service.directory", "lastName"));
        field.setXmlType(
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
    };

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
        return new LightEmployeeRecord_Deser(
            javaType, xmlType, typeDesc);
    }
}
