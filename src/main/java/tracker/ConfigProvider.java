/*
 * Supplies the configuration strings the tracker uses, one getter per key. Each getter returns a
 * fixed string equal to the key's own name, so any logged hit that carries it reads as that name.
 */
package tracker;

/**
 * Stand-in for the tracking service's configuration: no real service key is known, so each
 * getter returns a fixed name for its key.
 *
 */
public class ConfigProvider {
	public String getAppConfig() {
		return "appConfig";
	}

	public String getTrackerKey() {
		return "trackerKey";
	}

	public String getDescKey() {
		return "descKey";
	}

	public String getIndexKey() {
		return "indexKey";
	}

	public String getFavKey() {
		return "favKey";
	}

	public String getFavIndexKey() {
		return "favIndexKey";
	}

	public String getIndexScreenKey() {
		return "indexScreenKey";
	}

	public String getDescScreenKey() {
		return "descScreenKey";
	}

	public String getFavIndexScreenKey() {
		return "favIndexScreenKey";
	}

	public String getDescFavKey() {
		return "descFavKey";
	}
}
