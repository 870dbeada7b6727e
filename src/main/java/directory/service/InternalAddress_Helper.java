/*
 * Builds the XML description of InternalAddress once, when the class loads. Building, office and
 * site each become an element in the service namespace with xsd:string content. getTypeDesc hands
 * out that one shared description. getDeserializer passes the same description to each new
 * InternalAddress_Deser, together with the Java and XML types it was asked for.
 */
package directory.service;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class InternalAddress_Helper {

    /**
     * Set only in the static block and never replaced, so the deserializers and every caller of
     * getTypeDesc share this one instance.
     */
    private static final TypeDesc typeDesc;

    static {
        typeDesc = new TypeDesc(directory.service.InternalAddress.class);

        FieldDesc field;

        // One FieldDesc variable is reused for each field, so each ElementDesc has to be added to
        // typeDesc before the variable is reassigned.
        field = new ElementDesc();
        field.setFieldName("building");
        field.setXmlName(
            QNameTable.createQName("http://service.directory", "building"));
        field.setXmlType(
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);

        field = new ElementDesc();
        field.setFieldName("office");
        field.setXmlName(
            QNameTable.createQName("http://service.directory", "office"));
        field.setXmlType(
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);

        field = new ElementDesc();
        field.setFieldName("site");
        field.setXmlName(
            QNameTable.createQName("http://service.directory", "site"));
        field.setXmlType(
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
    };

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    public static Deserializer getDeserializer(String mechType, Class javaType, QName xmlType) {
        return new InternalAddress_Deser(
            javaType, xmlType, typeDesc);
    }
}
