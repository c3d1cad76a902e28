// Stand-in for seamless's XHTML element wrapper (org.seamless.xhtml.e, a Cling dependency): a DOM
// element with the XPath used to query it.
package org.seamless.xhtml;

import javax.xml.xpath.XPath;

import org.w3c.dom.Element;

public class e {
    protected final XPath xpath;
    protected final Element element;

    public e(XPath xpath, Element element) {
        this.xpath = xpath;
        this.element = element;
    }
}
