package unnamed;

import org.eclipse.jgit.lib.ObjectId;

public class ObjectIdHolder extends TypedEntry {
  private final ObjectId objectId;

  public ObjectIdHolder(ObjectId objectId) {
    this.objectId = objectId;
  }

  public ObjectId getObjectId() {
    return objectId;
  }

  @Override
  public int getType() {
    return 1;
  }
}
