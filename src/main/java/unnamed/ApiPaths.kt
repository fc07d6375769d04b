/*
 * Holds the server base addresses and the relative request paths of the account and payment APIs.
 * Both base addresses are getters, so the choice between test and release is made from EnvConfig
 * again on each read. The paths are plain vals that stay fixed once the object loads.
 */
package unnamed

object ApiPaths {

    val baseUrl: String
        get() = if (EnvConfig.isTestEnv()) {
            "https://testapi.sample-service.example"
        } else {
            "https://api.sample-service.example"
        }

    /**
     * Unlike baseUrl, the host strings here come from EnvConfig instead of being written inline.
     */
    val fallbackBaseUrl: String
        get() {
            val config = EnvConfig
            return if (config.isTestEnv()) {
                config.testHost()
            } else {
                config.releaseHost()
            }
        }

    val deviceInfoPath: String = "/callshow-account/api/user/middleGround/setDeviceInfo"

    val shieldConfigPath: String = "/callshow-account/api/feature/shieldConfig"

    /**
     * The service segment is read from EnvConfig once, when the object is initialized, so a later
     * EnvConfig change never reaches this path, firstEcpmUploadPath or loadAdSpacePath.
     */
    val weChatLoginPath: String = "/${EnvConfig.accountService()}/api/user/login/weChat"

    val aliPaySavePath: String = "/energize-account/api/aliPay/save"

    val aliPayCheckBindPath: String = "/energize-account/api/aliPay/checkBind"

    val activePath: String = "/callshow-account/api/user/active"

    val updatePushStatusPath: String = "/callshow-account/api/user/updatePushStatus"

    val appUpdatePath: String = "/callshow-account/api/sys/app/update"

    val commonFilterPath: String = "/callshow-account/api/common_filter"

    val firstEcpmUploadPath: String = "/${EnvConfig.accountService()}/api/user/firstEcpmUpload"

    val statEcpmPath: String = "/callshow-account/api/user/stat/ECPM"

    val openScreenEcpmPath: String = "/callshow-account/api/user/openScreenECPM"

    val loadAdSpacePath: String = "/${EnvConfig.accountService()}/api/user/loadAdSpace"

    val feedbackPath: String = "/callshow-account/api/user/feedback"

    val confListPath: String = "/callshow-account/api/sys/confList"
}
