package gal.xunta.pescaderias.utils.ui;

import android.content.Context;

import gal.xunta.pescaderias.R;

import java.util.ArrayList;

public class HorizontalScrollMenuHolder {

    /**
     * Kept so the init methods can read label strings after construction.
     */
    private Context context;

    private ArrayList<MenuItem> menuItemList;

    /*constructors*/

    public HorizontalScrollMenuHolder (Context context) {
        this.context = context;
    }


    /*utils*/

    public void initProductsMenu () {

        // Ids do not follow list position: the second entry has id 6 and the last has id 9.
        // Callers must match on getId, not on position.
        menuItemList = new ArrayList<>();

        menuItemList.add(new MenuItem(-1, R.drawable.bg_todos_xml, context.getResources().getString(R.string.agent_todos)));
        menuItemList.add(new MenuItem(6, R.drawable.bg_fish_xml, context.getResources().getString(R.string.bg_fish)));
        menuItemList.add(new MenuItem(2, R.drawable.bg_bivalve_xml, context.getResources().getString(R.string.bg_bivalve)));
        menuItemList.add(new MenuItem(4, R.drawable.bg_crustaceans_xml, context.getResources().getString(R.string.bg_crustaceans)));
        menuItemList.add(new MenuItem(3, R.drawable.bg_cephalopods_xml, context.getResources().getString(R.string.bg_cephalopods)));
        menuItemList.add(new MenuItem(8, R.drawable.bg_echinoderms_xml, context.getResources().getString(R.string.bg_echinoderms)));
        menuItemList.add(new MenuItem(5, R.drawable.bg_gastropods_xml, context.getResources().getString(R.string.bg_gastropods)));
        menuItemList.add(new MenuItem(1, R.drawable.bg_algae_xml, context.getResources().getString(R.string.bg_algae)));
        menuItemList.add(new MenuItem(9, R.drawable.bg_anhozoans_xml, context.getResources().getString(R.string.bg_anhozoans)));

    }

    public void initAgentsMenu () {

        // Ids here are also not contiguous, e.g. 1, 2, 4, 5, 6, then 31468 and 31673. They are int
        // ids, unlike the string codes in AgentTypeMapFilters.
        menuItemList = new ArrayList<MenuItem>();

        menuItemList.add(new MenuItem(-1, R.drawable.agent_todos, context.getResources().getString(R.string.agent_todos)));
        menuItemList.add(new MenuItem(1, R.drawable.agent_lonxas, context.getResources().getString(R.string.agent_lonxas)));
        menuItemList.add(new MenuItem(2, R.drawable.agent_centros_depuracion, context.getResources().getString(R.string.agent_depuracion)));
        menuItemList.add(new MenuItem(4, R.drawable.agent_distribuidores, context.getResources().getString(R.string.agent_distribuidores)));
        menuItemList.add(new MenuItem(5, R.drawable.agent_transformacion, context.getResources().getString(R.string.agent_transformacion)));
        menuItemList.add(new MenuItem(6, R.drawable.agent_restaurantes, context.getResources().getString(R.string.agent_restaurantes)));
        menuItemList.add(new MenuItem(31468, R.drawable.agent_minoristas, context.getResources().getString(R.string.agent_minoristas)));
        menuItemList.add(new MenuItem(31673, R.drawable.agent_tenda_online, context.getResources().getString(R.string.agent_tenda)));

    }


    /*getters*/

    public ArrayList<MenuItem> getMenuItemList() {
        // Returns the live list, not a copy, so changes made by a caller show up in this holder.
        return menuItemList;
    }

    /**
     * Inner class with no setters, so an item's id, icon and label are fixed once it is built.
     */
    public class MenuItem {
        private int id;
        private int drawableId;
        private String localizedName;

        public MenuItem(int id, int drawableId, String localizedName) {
            this.id = id;
            this.drawableId = drawableId;
            this.localizedName = localizedName;
        }

        public int getId() {
            return id;
        }

        public int getDrawableId() {
            return drawableId;
        }

        public String getLocalizedName() {
            return localizedName;
        }
    }
}
