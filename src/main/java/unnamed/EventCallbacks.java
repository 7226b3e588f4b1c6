package unnamed;

/**
 * Each callback receives the SearchState it concerns. Index arguments give the affected position.
 */
public interface EventCallbacks {
   void onItemChanged(SearchState state, int index);

   void onItemCleared(SearchState state);

   void onItemEnabled(SearchState state, boolean enabled);

   void onItemInserted(SearchState state, int index);

   void onItemLabeled(SearchState state, String label);

   void onItemMoved(SearchState state, int index);

   void onItemRemoved(SearchState state, int index);

   void onItemRenamed(SearchState state, String newName);

   void onItemSelected(SearchState state);
}
