/*
 * The resource ids of the support library's compat classes, which read them from R.id by field
 * name. Only the outer class and the nested class exist here, and neither has any behaviour
 * beyond its constructor.
 */
package android.support.compat;

public final class R
{

	public static final class id
	{
		public static final int action_container = 2131099649;
		public static final int action_divider = 2131099650;
		public static final int action_image = 2131099651;
		public static final int action_text = 2131099653;
		public static final int actions = 2131099654;
		public static final int async = 2131099667;
		public static final int blocking = 2131099670;
		public static final int chronometer = 2131099680;
		public static final int forever = 2131099689;
		public static final int icon = 2131099692;
		public static final int icon_group = 2131099693;
		public static final int info = 2131099694;
		public static final int italic = 2131099695;
		public static final int line1 = 2131099698;
		public static final int line3 = 2131099699;
		public static final int normal = 2131099738;
		public static final int notification_background = 2131099739;
		public static final int notification_main_column = 2131099740;
		public static final int notification_main_column_container = 2131099741;
		public static final int right_icon = 2131099743;
		public static final int right_side = 2131099744;
		public static final int tag_transition_group;
		public static final int tag_unhandled_key_event_manager;
		public static final int tag_unhandled_key_listeners;
		public static final int text = 2131099751;
		public static final int text2 = 2131099752;
		public static final int time = 2131099753;
		public static final int title = 2131099754;

		/**
		 * These three fields are assigned in a static initializer rather than at their
		 * declaration. That makes them ordinary static finals instead of compile-time constants,
		 * so code that uses them reads the field at run time instead of copying in the value.
		 */
		static 
		{
			tag_transition_group = 2131099747;
			tag_unhandled_key_event_manager = 2131099748;
			tag_unhandled_key_listeners = 2131099749;
		}

		public id()
		{
		}
	}


	public R()
	{
	}
}
