/*
 * Shared crash file-name regexes: crash-12-34.json fits crashFilePattern, while
 * crash-12-34.json.gz fits crashArchivePattern with 12 captured in group 1.
 */
package app.crash;

import app.transition.TransitionProvider;


public abstract class CrashPatterns {
    public static final kotlin.text.Regex crashArchivePattern = new kotlin.text.Regex("crash-(\\d+)-\\d+\\.json\\..+");
    public static final kotlin.text.Regex crashFilePattern = new kotlin.text.Regex("crash-\\d+-\\d+\\.json");
    public static final kotlin.Lazy lazyFactory = kotlin.LazyKt.lazy(new TransitionProvider(15));
}
