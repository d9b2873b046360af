/*
 * Adapts SAX callbacks to a held com.caverock.androidsvg.q instance. Document start, element start
 * and end, and character data are forwarded to it, with the character range turned into a String
 * first.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class SvgSaxHandler extends DefaultHandler2 {
    public final com.caverock.androidsvg.q renderer;

    public SvgSaxHandler(com.caverock.androidsvg.q renderer) {
        super();
        this.renderer = renderer;
    }

    @Override
    public final void characters(char[] ch, int start, int length) throws SVGParseException {
        String text = new String(ch, start, length);
        renderer.H(text);
    }

    @Override
    public final void endDocument() {
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        renderer.c(uri, localName, qName);
    }

    @Override
    public final void processingInstruction(String target, String data) {
        // The instruction's data is wrapped and handed to a static method of the same class; the
        // target name does not change what is passed.
        com.caverock.androidsvg.q.z(new com.caverock.androidsvg.p(data));
        target.equals("xml-stylesheet");
    }

    @Override
    public final void startDocument() {
        renderer.F();
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SVGParseException {
        renderer.G(uri, localName, qName, attributes);
    }
}
