/*
 * Stand-in for the WebSphere web services engine's QNameTable, which cannot
 * be had: one shared QName for each namespace and local name, so that the
 * _Deser classes can compare names with ==.
 */
package com.ibm.ws.webservices.engine.utils;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class QNameTable {
    private static Map qNames = new HashMap();

    public static synchronized QName createQName(String namespace, String localName) {
        QName qName = new QName(namespace, localName);
        QName shared = (QName)qNames.get(qName);
        if (shared == null) {
            qNames.put(qName, qName);
            shared = qName;
        }
        return shared;
    }
}
