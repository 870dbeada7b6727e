/*
 * Stand-in for the WebSphere web services engine's BeanDeserializer, which
 * cannot be had: Apache Axis 1.4's bean deserializer reads the bean. The bean
 * is made by createValue(), and each child element's value is offered to the
 * generated tryElementSetFrom... methods; a child that they decline is set by
 * Axis. Axis's callback from each child to this parent stays as it is.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;
import java.util.Vector;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.Target;
import org.apache.axis.encoding.ser.BeanPropertyTarget;
import org.apache.axis.message.SOAPHandler;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public abstract class BeanDeserializer
        extends org.apache.axis.encoding.ser.BeanDeserializer
        implements Deserializer {

    public BeanDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
        createValue();
    }

    public abstract void createValue();

    protected abstract boolean tryElementSetFromString(QName qName, String strValue);

    protected abstract boolean tryElementSetFromObject(QName qName, Object objValue);

    protected abstract boolean tryElementSetFromList(QName qName, List listValue);

    public SOAPHandler onStartChild(String namespace, String localName,
            String prefix, Attributes attributes, DeserializationContext context)
            throws SAXException {
        SOAPHandler handler = super.onStartChild(
            namespace, localName, prefix, attributes, context);
        if (handler instanceof org.apache.axis.encoding.Deserializer) {
            QName qName = QNameTable.createQName(namespace, localName);
            boolean simple =
                handler instanceof org.apache.axis.encoding.ser.SimpleDeserializer;
            Vector targets =
                ((org.apache.axis.encoding.Deserializer)handler).getValueTargets();
            for (int i = 0; i < targets.size(); i++) {
                if (targets.get(i) instanceof BeanPropertyTarget) {
                    targets.set(i, new ElementTarget(
                        qName, simple, (Target)targets.get(i)));
                }
            }
        }
        return handler;
    }

    /**
     * Offers a child's value to the generated setters, then to Axis.
     */
    private class ElementTarget implements Target {
        private QName qName;
        private boolean simple;
        private Target propertyTarget;

        ElementTarget(QName qName, boolean simple, Target propertyTarget) {
            this.qName = qName;
            this.simple = simple;
            this.propertyTarget = propertyTarget;
        }

        public void set(Object value) throws SAXException {
            boolean done;
            if (value instanceof List) {
                done = tryElementSetFromList(qName, (List)value);
            } else if (simple && (value != null)) {
                done = tryElementSetFromString(qName, value.toString());
            } else {
                done = tryElementSetFromObject(qName, value);
            }
            if (!done) {
                propertyTarget.set(value);
            }
        }
    }
}
