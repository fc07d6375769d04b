package unnamed;

public interface DownloadCallback {
    /**
     * 新任务开始下载
     */
    void onStart(int id);

    /**
     * 当前任务状态改变
     */
    void onStatusChanged(int id, int statusId);

    /**
     * 下载进度监听
     */
    void onProgress(int id, int progress);

    /**
     * 下载完成
     */
    void onFinished(int id, String path);

    void onInstalled(int id, String packageName);

    /**
     * 下载出错
     */
    void onError(int id, String msg);
}
