/*
 * Gives span elements a font size and colour while Html.fromHtml builds its text. On the first tag
 * of each conversion, handleTag puts a SpanReader between the parser and Android's own content
 * handler, so the reader then sees every SAX event. Each span start pushes its offset and parsed
 * attributes onto a stack. Each span end pops them and covers the text in between with a
 * TextAppearanceSpan, so nested spans pair up correctly.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Html.fromHtml 的标签处理：给 &lt;span size="18" color="#ff0000"&gt; 的文字设置字号（sp）和颜色。
 * Android itself handles span (only its style attribute) and does not pass it to a TagHandler,
 * so at the first tag it is given (the html root the parser adds) this handler puts itself in
 * front of the parser's content handler, reads each span's size and color, and hands every
 * event on unchanged.
 */
public class CustomTagHandler implements Html.TagHandler {
    private final Context context;
    /**
     * One record per open span: {start offset, size in pixels or 0, 1 if a colour was given else
     * 0, colour}.
     */
    private final Deque<int[]> spans = new ArrayDeque<>();
    /**
     * The text built by the current conversion; a different one is how handleTag notices a new
     * fromHtml call.
     */
    private Editable output;

    /**
     * @param defaultColor unused: its one caller passes null, so spans that give no colour keep the text's own
     */
    public CustomTagHandler(Context context, ColorStateList defaultColor) {
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (this.output != output) {
            this.output = output;
            // Wraps whatever handler the reader has now, so Android still builds the text and
            // handles span's style attribute. This happens once per output, because wrapping again
            // would run startSpan twice for each span.
            xmlReader.setContentHandler(new SpanReader(xmlReader.getContentHandler()));
        }
    }

    private void startSpan(Attributes atts) {
        int size = 0;
        String sizeText = atts.getValue("size");
        if (!TextUtils.isEmpty(sizeText)) {
            try {
                // Converts sp to pixels with the display's scaled density, truncating: 18 with a
                // scaled density of 2.0 gives 36. Text that is not a number leaves 0, meaning no
                // size.
                size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(sizeText.trim()),
                        context.getResources().getDisplayMetrics());
            } catch (NumberFormatException e) {
                size = 0;
            }
        }
        int color = 0;
        // A separate flag is needed because a valid colour can be 0: "#00000000" parses to fully
        // transparent.
        boolean hasColor = false;
        String colorText = atts.getValue("color");
        if (!TextUtils.isEmpty(colorText)) {
            try {
                color = Color.parseColor(colorText.trim());
                hasColor = true;
            } catch (IllegalArgumentException e) {
                hasColor = false;
            }
        }
        // The start is the text length before any of the span's content is written.
        spans.push(new int[]{output.length(), size, hasColor ? 1 : 0, color});
    }

    private void endSpan() {
        if (spans.isEmpty()) {
            return;
        }
        int[] span = spans.pop();
        int start = span[0];
        int end = output.length();
        ColorStateList color = span[2] == 1 ? ColorStateList.valueOf(span[3]) : null;
        // Empty spans, and spans with neither a usable size nor a colour, get no span. A size of 0
        // or a null colour leaves the text's own size or colour.
        if (end > start && (span[1] > 0 || color != null)) {
            output.setSpan(new TextAppearanceSpan(null, 0, span[1], color, null), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Hands every parser event to Android's own handler, noting span starts and ends on the way.
     */
    private class SpanReader implements ContentHandler {
        private final ContentHandler target;

        SpanReader(ContentHandler target) {
            this.target = target;
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
            if ("span".equalsIgnoreCase(localName)) {
                startSpan(atts);
            }
            target.startElement(uri, localName, qName, atts);
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            target.endElement(uri, localName, qName);
            // Runs after Android's handler has finished the element, so the end offset is read
            // once all of the span's text is in output.
            if ("span".equalsIgnoreCase(localName)) {
                endSpan();
            }
        }

        @Override
        public void setDocumentLocator(Locator locator) {
            target.setDocumentLocator(locator);
        }

        @Override
        public void startDocument() throws SAXException {
            target.startDocument();
        }

        @Override
        public void endDocument() throws SAXException {
            target.endDocument();
        }

        @Override
        public void startPrefixMapping(String prefix, String uri) throws SAXException {
            target.startPrefixMapping(prefix, uri);
        }

        @Override
        public void endPrefixMapping(String prefix) throws SAXException {
            target.endPrefixMapping(prefix);
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            target.characters(ch, start, length);
        }

        @Override
        public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
            target.ignorableWhitespace(ch, start, length);
        }

        @Override
        public void processingInstruction(String target, String data) throws SAXException {
            this.target.processingInstruction(target, data);
        }

        @Override
        public void skippedEntity(String name) throws SAXException {
            target.skippedEntity(name);
        }
    }
}
