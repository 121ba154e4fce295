/* Date text of the backend stand-in (see ApiServer). */
package apiserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class Dates {
    private Dates() {
    }

    static String now() {
        return format(new Date());
    }

    static String format(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(d);
    }
}
