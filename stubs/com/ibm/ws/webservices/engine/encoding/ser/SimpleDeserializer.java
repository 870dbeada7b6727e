/*
 * Stand-in for the WebSphere web services engine's SimpleDeserializer, which
 * cannot be had: only the parsing that the _Deser classes call.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

public class SimpleDeserializer {

    /**
     * @return the text of an xsd:int as an Integer
     */
    public static Integer parseInteger(String value) {
        return new Integer(value.trim());
    }
}
