/*
 * Reads one JSON object of text-layer properties through the reader and builds a DocumentData from
 * them. Each key matched against PROPERTY_NAMES fills one local variable. Keys that are absent
 * keep the defaults set before the loop, and keys that are not matched go to the default branch.
 * Callers use the shared INSTANCE, because the constructor is private.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class DocumentDataParser implements ValueParser<DocumentData> {
    private static final JsonReader.huren PROPERTY_NAMES = JsonReader.huren.huren("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    public static final DocumentDataParser INSTANCE =new DocumentDataParser();

    @Override
    public DocumentData parse(JsonReader reader, float scale) throws IOException {
        // Defaults used when a key is absent: null strings, zero sizes and colors, centered text
        // and stroke drawn over fill.
        String text = null;
        String fontName = null;
        float fontSize = 0;
        DocumentData.Justification justification = DocumentData.Justification.CENTER;
        int tracking = 0;
        float lineHeight = 0;
        float baselineShift = 0;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0f;
        boolean strokeOverFill = true;

        reader.leiting();
        while (reader.yongshi()) {
            // The case numbers follow the order of the names in PROPERTY_NAMES, so the list and
            // the cases must change together.
            switch (reader.huixiong(PROPERTY_NAMES)) {
                case 0:
                    text = reader.menglong();
                    break;
                case 1:
                    fontName =  reader.menglong();
                    break;
                case 2:
                    fontSize = (float) reader.qishi();
                    break;
                case 3:
                    int justificationInt = reader.buxingzhe();
                    // Codes from 0 up to CENTER's ordinal index into values(), so 1 selects
                    // values()[1], while -1 or any code above that ordinal falls back to CENTER.
                    if (justificationInt > DocumentData.Justification.CENTER.ordinal() || justificationInt < 0) {
                        justification = DocumentData.Justification.CENTER;
                    } else {
                        justification = DocumentData.Justification.values()[justificationInt];
                    }
                    break;
                case 4:
                    tracking = reader.buxingzhe();
                    break;
                case 5:
                    lineHeight = (float) reader.qishi();
                    break;
                case 6:
                    baselineShift = (float) reader.qishi();
                    break;
                case 7:
                    // Fill and stroke colors are both read through ColorParser into int colors.
                    fillColor = ColorParser.parse(reader);
                    break;
                case 8:
                    strokeColor = ColorParser.parse(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.qishi();
                    break;
                case 10:
                    strokeOverFill = reader.kaituozhe();
                    break;
                default:
                    reader.b();
                    reader.g();
            }
        }
        reader.laoying();

        // The constructor argument order must match the DocumentData constructor, because several
        // neighboring parameters share the same type.
        return new DocumentData(text, fontName, fontSize,  justification, tracking, lineHeight, baselineShift,
                fillColor, strokeColor, strokeWidth, strokeOverFill);
    }

    private DocumentDataParser() {}
}
