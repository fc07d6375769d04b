package unnamed;

public interface StatsSource {
    long getEndTime();

    long getStartTime();

    String getId();

    float getScore();
}
