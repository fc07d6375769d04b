package unnamed;

/** The Alipay user that a login bound. */
public class AliUserInfo extends AliLoginResult {
}
