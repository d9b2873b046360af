/*
 * Checks installation tokens: a pattern for the expected format and an expiry test with a one-hour
 * margin.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenValidator {
	/**
	 * Matches the whole string: "A" followed by exactly 38 word characters or hyphens, 39
	 * characters in all.
	 */
	public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

	public static TokenValidator instance;

	public TokenValidator(Clock deps) {
	}

	public final boolean isExpired(PersistedInstallationEntry token) {
		// Expired when the auth token is empty or the expiry time is less than an hour away;
		// created 1000 with 7200 to live gives 8200, which is below 5000 + 3600 at a current time
		// of 5000, so that token counts as expired.
		return TextUtils.isEmpty(token.authToken) || (token.tokenCreationEpochInSecs + token.expiresInSecs) < (System.currentTimeMillis() / 1000L) + 3600L;
	}
}
