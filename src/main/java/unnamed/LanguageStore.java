package unnamed;

import android.content.Context;

import java.util.Calendar;

public final class LanguageStore {

    /**
     * The language code of the context's locale, such as "ko" for Korean.
     */
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * The current date and time: [0] year, [1] month from 0, [2] day of month, [4] hour from 0 to
     * 23 and [5] minute. No reader uses [3], which stays 0.
     */
    public static int[] defaultDayTime() {
        Calendar now = Calendar.getInstance();
        int[] dayTime = new int[6];
        dayTime[0] = now.get(Calendar.YEAR);
        dayTime[1] = now.get(Calendar.MONTH);
        dayTime[2] = now.get(Calendar.DAY_OF_MONTH);
        dayTime[4] = now.get(Calendar.HOUR_OF_DAY);
        dayTime[5] = now.get(Calendar.MINUTE);
        return dayTime;
    }
}
