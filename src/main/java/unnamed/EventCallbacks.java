package unnamed;

/**
 * The session manager's listener (the Cast SDK's SessionManagerListener): each callback receives the
 * session it concerns; an int argument is an error or reason code.
 */
public interface EventCallbacks {
   void onItemChanged(SearchState2 state, int index);

   void onItemCleared(SearchState2 state);

   void onItemEnabled(SearchState2 state, boolean enabled);

   void onItemInserted(SearchState2 state, int index);

   void onItemLabeled(SearchState2 state, String label);

   void onItemMoved(SearchState2 state, int index);

   void onItemRemoved(SearchState2 state, int index);

   void onItemRenamed(SearchState2 state, String newName);

   void onItemSelected(SearchState2 state);
}
