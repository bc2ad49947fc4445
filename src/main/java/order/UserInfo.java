/*
 * Holds a user's id, display name, auth token and active and locked flags, filled by the
 * constructor or by setters. No username is stored: getUsername decodes the Base64 token on every
 * call, and hasUsername and matchesUsername build on it. attachSession keeps a DaoSession and its
 * user DAO.
 */
package order;

import android.text.TextUtils;
import android.util.Base64;

import app.schema.DaoSession;
import sk.belvifen.valnevo.dao.UzivatelDao;

public class UserInfo  {

	/** Used to resolve relations */
	private transient DaoSession session;

	private transient UzivatelDao userDao;

	private Long userId;
	private String displayName;
	private String token;
	private boolean active;
	private boolean locked;

	public UserInfo() {
	}

	/**
	 * The parameter order differs from the field order, with token before displayName and locked
	 * before active, so callers must follow this sequence.
	 */
	public UserInfo(Long userId, String token, String displayName, boolean locked, boolean active) {
		this.userId = userId;
		this.token = token;
		this.displayName = displayName;
		this.locked = locked;
		this.active = active;
	}

	/**
	 * Decodes the auth token and returns the username, the part before the first space.
	 */
	public String getUsername() {
		// The bytes are decoded with the platform default charset. If the decoded text has no
		// space, indexOf gives -1 and substring throws StringIndexOutOfBoundsException.
		String authToken = new String(Base64.decode(getToken(), Base64.NO_WRAP));
		return authToken.substring(0, authToken.indexOf(" "));
	}

	public void attachSession(DaoSession daoSession) {
		session = daoSession;
		userDao = daoSession != null ? daoSession.getUzivatelDao() : null;
	}

	public Long getUserId() {
		return userId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getToken() {
		return token;
	}

	public boolean isActive() {
		return active;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean hasUsername() {
		// This is true only when the text before the first space is empty, as in a decoded token
		// that starts with a space.
		return TextUtils.isEmpty(getUsername());
	}

	public boolean matchesUsername(final String user) {
		// The comparison is exact and case-sensitive, a null user gives false, and the token is
		// decoded again on each call.
		return getUsername().equals(user);
	}

	public void setUserId(Long id) {
		this.userId = id;
	}

	public void setDisplayName(String name) {
		this.displayName = name;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

}
