package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class NubiaOaidProvider implements OaidSource {
    public static final String OAID_URI = "content://cn.nubia.provider.deviceid.dataid/oaid";

    @Override
    public String getOaid(Context context) {
        String oaid = null;
        if (context == null) {
            return null;
        }
        Uri uri = Uri.parse(OAID_URI);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
            }
            cursor.close();
        }
        return oaid;
    }
}
