package unnamed;

import cn.hutool.captcha.CircleCaptcha;
import cn.hutool.captcha.LineCaptcha;
import cn.hutool.captcha.ShearCaptcha;

public class CaptchaFactory {

    public static CircleCaptcha createCircleCaptcha(int width,int height,int codeCount,int interfereCount) {
        return new CircleCaptcha(width,height,codeCount,interfereCount);
    }

    public static CircleCaptcha createCircleCaptcha(int width,int height) {
        return new CircleCaptcha(width,height);
    }

    public static LineCaptcha createLineCaptcha(int width , int height , int codeCount , int interfereCount) {
        return new LineCaptcha( width ,  height ,  codeCount ,  interfereCount);
    }

    public static ShearCaptcha createShearCaptcha(int width , int height) {
        return new ShearCaptcha(width, height);
    }

    public static LineCaptcha createLineCaptcha(int width , int height) {
        return new LineCaptcha( width ,  height);
    }

    public static ShearCaptcha createShearCaptcha(int width , int height , int codeCount , int interfereCount) {
        return new ShearCaptcha(width, height , codeCount ,  interfereCount);
    }

}
