/*
 * Describes how FullEmployeeRecord maps to XML and hands out its serializer and deserializer. A
 * single type description is built once, when the class loads. It lists four fields, each tying a
 * Java property name to an element name in the service namespace and to an XML type. Both
 * factories pass that same description to the objects they create and ignore the mechanism type.
 */
package directory.service;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class FullEmployeeRecord_Helper {

    private static final TypeDesc typeDesc;

    static {
        typeDesc = new TypeDesc(directory.service.FullEmployeeRecord.class);

        FieldDesc field;

        // Each field gets a fresh descriptor; the variable is only reused as a handle, and
        // addFieldDesc receives each finished one.
        field = new ElementDesc();
        field.setFieldName("department");
        field.setXmlName(
            QNameTable.createQName("http://service.directory", "department"));
        field.setXmlType(
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);

        field = new ElementDesc();
        field.setFieldName("location");
        field.setXmlName(
            QNameTable.createQName("http://service.directory", "location"));
        // location is the only complex field: its type names the InternalAddress type instead of
        // an XML Schema string.
        field.setXmlType(
            QNameTable.createQName("http://service.directory", "InternalAddress"));
        typeDesc.addFieldDesc(field);

        field = new ElementDesc();
        field.setFieldName("phoneNum");
        field.setXmlName(
            QNameTable.createQName("http://service.directory", "phoneNum"));
        field.setXmlType(
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);

        field = new ElementDesc();
        field.setFieldName("title");
        field.setXmlName(
            QNameTable.createQName("http://service.directory", "title"));
        field.setXmlType(
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
    };

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Returns a new serializer on each call, all sharing the static description.
     */
    public static Serializer getSerializer(String mechType, Class javaType, QName xmlType) {
        return new FullEmployeeRecord_Ser(
            javaType, xmlType, typeDesc);
    }

    public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
        return new FullEmployeeRecord_Deser(
            javaType, xmlType, typeDesc);
    }
}
