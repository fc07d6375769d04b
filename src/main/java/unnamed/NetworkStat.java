package unnamed;

import org.json.JSONObject;

public class NetworkStat {
    private float bandwidth;
    private String host;
    private String loadType;
    private int trackType;

    public NetworkStat(String loadType, String host, float bandwidth, int trackType) {
        this.loadType = loadType;
        this.host = host;
        this.bandwidth = bandwidth;
        this.trackType = trackType;
    }

    public String getHost() {
        return this.host;
    }

    public float getBandwidth() {
        return this.bandwidth;
    }

    public int getTrackType() {
        return this.trackType;
    }

    public JSONObject toJson() {
        try {
            JSONObject jsonObj = new JSONObject();
            String loadType = this.loadType;
            if (loadType != null) {
                jsonObj.put("loadType", loadType);
            }
            String host = this.host;
            if (host != null) {
                jsonObj.put("host", host);
            }
            jsonObj.put("bandwidth", this.bandwidth);
            jsonObj.put("trackType", this.trackType);
            return jsonObj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    public void setBandwidth(float bandwidth) {
        this.bandwidth = bandwidth;
    }

    public String getLoadType() {
        return this.loadType;
    }

    public void setTrackType(int trackType) {
        this.trackType = trackType;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
