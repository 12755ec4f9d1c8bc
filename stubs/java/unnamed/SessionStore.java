// Stand-in for the holder of NCMB's logged-in user (NCMBUser.currentUser), which the code names
// unnamed.SessionStore; this app never logs a user in.
package unnamed;

public class SessionStore {
    public static Object currentUser;
}
