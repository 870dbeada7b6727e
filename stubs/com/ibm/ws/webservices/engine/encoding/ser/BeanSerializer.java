/*
 * Stand-in for the WebSphere web services engine's BeanSerializer, which
 * cannot be had: Apache Axis 1.4's bean serializer writes the bean's
 * properties as its TypeDesc names them.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Serializer;

import javax.xml.namespace.QName;

public class BeanSerializer extends org.apache.axis.encoding.ser.BeanSerializer
        implements Serializer {

    public BeanSerializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }
}
