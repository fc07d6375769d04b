/*
 * Reads the group properties nm, ind, ks and hd from the reader into a ShapeGroup. The transform
 * is handed to TransformParser together with the composition.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeGroupParser {
    private ShapeGroupParser() {
    }

    /**
     * The case numbers in parse follow this key order.
     */
    public static JsonReader.huren PROPERTY_NAMES = JsonReader.huren.huren("nm", "ind", "ks", "hd");

    public static ShapeGroup parse(JsonReader reader, Composition composition) throws IOException {
        // Absent keys leave name and transform null, the index 0 and hidden false.
        String name = null;
        int ix = 0;
        Transform transform = null;
        boolean hidden = false;
        // Unlike DocumentDataParser, parse makes no reader call before or after this loop.
        while (reader.yongshi()) {
            switch (reader.huixiong(PROPERTY_NAMES)) {
                case 0:
                    name = reader.menglong();
                    break;
                case 1:
                    ix = reader.buxingzhe();
                    break;
                case 2:
                    transform = TransformParser.parse(reader, composition);
                    break;
                case 3:
                    hidden = reader.kaituozhe();
                    break;
                default:
                    // Unmatched keys get only this one reader call.
                    reader.g();
            }
        }
        return new ShapeGroup(name, ix, transform, hidden);
    }
}
