/*
 * Inherits all parameter handling and scraping from AbstractHotelSearch unchanged, adding no
 * members.
 */
package com.garvotra.compareall.model.hotel;

public class OpodoCoUkHotelSearch extends AbstractHotelSearch {
    
}
