/*
 * Applies a language choice held in languageState and then always runs next. When the state's
 * value differs from languageTag, the chosen key and its display name are saved to AppPrefs, and
 * the app locales are set through AppCompatDelegate to the single Locale parsed from that key.
 */
package app.screens;

import android.content.Context;
import android.os.LocaleList;

import androidx.compose.runtime.V0_2;

import java.util.Locale;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class LanguageChangeAction implements Function0 {
    public final Context $context;
    public final String[] $keys;
    public final androidx.compose.runtime.X_2 $languageState;
    public final String $languageTag;
    public final Function0 $next;
    public final String[] $values;

    public LanguageChangeAction(String languageTag, androidx.compose.runtime.X_2 languageState, Context context, String[] values, String[] keys, Function0 next) {
        this.$languageTag = languageTag;
        this.$languageState = languageState;
        this.$context = context;
        this.$values = values;
        this.$keys = keys;
        this.$next = next;
    }

    @Override
    public final Object invoke() {
        V0_2 languageState = this.$languageState;
        // An unchanged choice skips both preference writes and the locale switch but still reaches
        // next.
        if (!this.$languageTag.equals(languageState.getValue())) {
            app.stopwatch.helpers.AppPrefs preferenceManager = app.stopwatch.helpers.AppPrefs.INSTANCE;
            preferenceManager.setSelLanguageName(this.$context, (String) languageState.getValue());
            // keys and values must be parallel arrays containing the chosen key; the values entry
            // at the key's index is saved with newlines turned into dashes, so A\nB is stored as
            // A-B.
            preferenceManager.setSelectedLanguageName(this.$context, StringsKt.replace(this.$values[ArraysKt.indexOf(this.$keys, languageState.getValue())], "\n", "-", false));
            try {
                Locale[] locales = {Locale.forLanguageTag((String) languageState.getValue())};
                androidx.core.os.LocaleListCompat localeListInstance = androidx.core.os.LocaleListCompat.getEmptyLocaleList();
                androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.wrap(new LocaleList(locales)));
            } catch (Exception e) {
                // Failures while building or applying the locale are printed and not rethrown, so
                // next still runs.
                e.printStackTrace();
            }
        }
        this.$next.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
