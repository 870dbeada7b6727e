/*
 * Deserializer for InternalAddress. It creates an empty address, then sets building, office and
 * site from the text of the matching elements, all in the service namespace.
 */
package directory.service;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class InternalAddress_Deser extends BeanDeserializer {

    /**
     * Constructor
     */
    public InternalAddress_Deser(
           Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    public void createValue() {
        value = new InternalAddress();
    }

    /**
     * Matching uses reference equality against the three constants; any other name returns false,
     * so this method sets nothing for it.
     */
    protected boolean tryElementSetFromString(QName qName, String strValue)
    {
        if (qName == InternalAddress_Deser.buildingQName) {
            ((InternalAddress)value).setBuilding(strValue);
            return true;
        }
        if (qName == InternalAddress_Deser.officeQName) {
            ((InternalAddress)value).setOffice(strValue);
            return true;
        }
        if (qName == InternalAddress_Deser.siteQName) {
            ((InternalAddress)value).setSite(strValue);
            return true;
        }
        return false;
    }

    /**
     * Attributes and, below, lists are never set by this class; both hooks just return false.
     */
    protected boolean tryAttributeSetFromString(QName qName, String strValue)
    {
        return false;
    }

    /**
     * The address has no object-valued elements, so a null value is accepted as handled and any
     * other object is left unset here.
     */
    protected boolean tryElementSetFromObject(QName qName, Object objValue)
    {
        if (objValue == null) { return true; }
        return false;
    }

    protected boolean tryElementSetFromList(QName qName, List listValue)
    {
        return false;
    }

    private static final QName officeQName =
           QNameTable.createQName("http://service.directory", "office");
    private static final QName siteQName =
        QNameTable.createQName("http://service.directory", "site");
    private static final QName buildingQName =
        QNameTable.createQName("http://service.directory", "building");
}
