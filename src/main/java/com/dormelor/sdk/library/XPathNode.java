package com.dormelor.sdk.library;

import javax.xml.xpath.XPath;

import org.w3c.dom.Element;

/**
 * Wraps a DOM element together with an XPath instance.
 */
public class XPathNode extends org.seamless.xhtml.e {
    /**
     * Passes both arguments unchanged to the superclass and adds no behavior.
     */
    public XPathNode(XPath xPath, Element rootElement) {
        super(xPath, rootElement);
    }
}
