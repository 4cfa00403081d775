/*
 * Stand-in for the maker's stark.common.basic.event.usersys.UserSysEventProxy (not served): the
 * account and membership service. There is no sign-in or billing here, so the user is never a
 * VIP.
 */
package stark.common.basic.event.usersys;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    private UserSysEventProxy() {
    }

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public boolean isVip() {
        return false;
    }
}
