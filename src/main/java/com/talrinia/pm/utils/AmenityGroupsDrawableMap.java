/*
 * Maps the numeric ids of amenity groups to drawable resource ids so that each group can be shown
 * with its icon. The constructor fills one HashMap from the nested enum's values, and
 * getDrawableByExternalId reads from that map. An id with no entry gives 0 instead of null.
 */
package com.talrinia.pm.utils;

import app.ids.resources.DrawableIds;

import java.util.HashMap;

public class AmenityGroupsDrawableMap {

    HashMap<Integer, Integer> amenityDrawable = new HashMap();

    public AmenityGroupsDrawableMap( ){
        createHashmap();
    }

    public void createHashmap(){
        // The field initializer already creates the map, so this guard only matters if the field
        // is set to null. Calling this method again overwrites the same nine keys, so no
        // duplicates build up.
        if(amenityDrawable == null){
            amenityDrawable = new HashMap();
        }

        amenityDrawable.put(AmenityEnum.recreation_and_family.getValue(), DrawableIds.recreationAndFamily);
        amenityDrawable.put(AmenityEnum.health_and_fitness.getValue(), DrawableIds.healthAndFitness);
        amenityDrawable.put(AmenityEnum.laundry_and_kitchen.getValue(), DrawableIds.laundryAndKitchen);
        amenityDrawable.put(AmenityEnum.business_and_security.getValue(), DrawableIds.businessAndSecurity);
        amenityDrawable.put(AmenityEnum.miscellaneous.getValue(), DrawableIds.miscellaneous);
        amenityDrawable.put(AmenityEnum.technology.getValue(), DrawableIds.technology);
        amenityDrawable.put(AmenityEnum.features.getValue(), DrawableIds.features);
        amenityDrawable.put(AmenityEnum.cleaning_and_maintenance.getValue(), DrawableIds.cleaningAndMaintenance);
        amenityDrawable.put(AmenityEnum.building.getValue(), DrawableIds.building);

    }


    public Integer getDrawableByExternalId(int id) {

        // The containsKey check stops the method from returning null for unknown ids. For example,
        // id 10 has no enum constant, so this method returns 0.
        if (amenityDrawable.containsKey(id)) {
            return amenityDrawable.get(id);
        }
        return 0;
    }


    /**
     * Each constant's value, from 1 to 9, is the key stored in the map. The order in which
     * createHashmap puts them does not match this order, and that has no effect on lookups.
     */
    enum AmenityEnum{
        recreation_and_family(1),
        health_and_fitness(2),
        laundry_and_kitchen(3),
        building(4),
        business_and_security(5),
        miscellaneous(6),
        technology(7),
        features(8),
        cleaning_and_maintenance(9);

        int value = 0 ;
        AmenityEnum(int value){
            this.value = value;
        }
        public int getValue(){
            return  value;
        }
    }
}
