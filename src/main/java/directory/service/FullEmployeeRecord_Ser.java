/*
 * A bean serializer that passes the given Java type, XML type and type description straight to
 * BeanSerializer and adds nothing else.
 */
package directory.service;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import javax.xml.namespace.QName;

public class FullEmployeeRecord_Ser extends BeanSerializer {

    /**
     * Constructor
     */
    public FullEmployeeRecord_Ser(
           Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }
}
