/*
 * True until the privacy agreement flag has been stored.
 */
package unnamed;

/**
 * 是否还需要向用户展示隐私政策。
 */
public class PrivacyChecker {

    public static boolean shouldShowPrivacy() {
        return !PrivacyPrefs.isPrivacyAgreed();
    }
}
