package unnamed;

/** The base of a real module (as against an interface's EmptyService). */
public abstract class BaseService extends BaseModuleService {
}
