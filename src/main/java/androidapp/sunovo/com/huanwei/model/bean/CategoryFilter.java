/*
 * Holds a category name together with three maps of filter data, and builds a display list from
 * the filter map's values. The constructor sets the name and all three maps, while filterList is
 * assigned only through setFilterList. getFilter is the one method that does work; every other
 * member just reads or replaces a field.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryFilter {
	String categoryName;
		ArrayList<String[]> filterList;
		HashMap<String, String[]> filterlistMap;
		HashMap<String, String> keyMap;
		HashMap<String, String> filterMap;

		public CategoryFilter(String categoryName, HashMap<String, String[]> filterlistMap,
				HashMap<String, String> keyMap, HashMap<String, String> filterMap) {
			super();
			this.categoryName = categoryName;
			this.filterlistMap = filterlistMap;
			this.keyMap = keyMap;
			this.filterMap = filterMap;
		}

		public List<String> getFilter() {
			List<String> targetList = null;
			// A null filterMap gives back null rather than an empty list, so callers must check
			// for it; an empty map gives a list holding only the category name.
			if (filterMap == null) {
				return targetList;
			} else {
				targetList = new ArrayList<String>();
				// HashMap keeps no set order, so the values after the name come out in the map's
				// iteration order, not the order they were put in.
				for (Map.Entry<String, String> entry : filterMap.entrySet()) {
					targetList.add(entry.getValue());
				}
				// Inserting at index 0 after the loop puts the name first and shifts every value
				// one place right; with name "Films" and one value "x" the result is ["Films",
				// "x"].
				targetList.add(0, categoryName);
			}

			return targetList;
		}

		public HashMap<String, String[]> getFilterlistMap() {
			return filterlistMap;
		}

		public void setFilterlistMap(HashMap<String, String[]> filterlistMap) {
			this.filterlistMap = filterlistMap;
		}

		public String getCategoryName() {
			return categoryName;
		}

		public void setCategoryName(String categoryName) {
			this.categoryName = categoryName;
		}

		/**
		 * @param filterList
		 *            the filterList to set
		 */
		public void setFilterList(ArrayList<String[]> filterList) {
			this.filterList = filterList;
		}

		public HashMap<String, String> getKeyMap() {
			return keyMap;
		}

		public void setKeyMap(HashMap<String, String> keyMap) {
			this.keyMap = keyMap;
		}

		public HashMap<String, String> getFilterMap() {
			return filterMap;
		}

		public void setFilterMap(HashMap<String, String> filterMap) {
			this.filterMap = filterMap;
		}

	}
