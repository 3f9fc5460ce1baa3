/*
 * Adds no members of its own and inherits all behaviour from AbstractHotelSearch.
 */
package com.garvotra.compareall.model.hotel;

public class LastminuteHotelFlightSearch extends AbstractHotelSearch {

}
