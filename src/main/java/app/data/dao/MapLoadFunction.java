package app.data.dao;

import androidx.collection.ArrayMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Passes the given map to {@link MeAndAgentDao#loadAgents} to fill in its agents. */
public final class MapLoadFunction implements Function1 {

  public final MeAndAgentDao owner;

  public MapLoadFunction(MeAndAgentDao owner) {
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object p0) {
    owner.loadAgents((ArrayMap) p0);
    return Unit.INSTANCE;
  }
}
