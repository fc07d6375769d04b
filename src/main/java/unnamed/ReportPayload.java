package unnamed;

/** The base of a report's payload, whose @JSONField fields ReportSerializer writes. */
public class ReportPayload {
}
