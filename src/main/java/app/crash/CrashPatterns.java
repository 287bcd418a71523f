package app.crash;

import app.transition.TransitionProvider;

import checks.Checks;

import core.LazyRef;

import text.RegexPattern;

public abstract class CrashPatterns {
    /**
     * Archive names need a suffix after .json; group 1 captures the first number.
     */
    public static final RegexPattern crashArchivePattern = new RegexPattern("crash-(\\d+)-\\d+\\.json\\..+");
    public static final RegexPattern crashFilePattern = new RegexPattern("crash-\\d+-\\d+\\.json");
    public static final LazyRef lazyFactory = Checks.lazyOf(new TransitionProvider(15));
}
