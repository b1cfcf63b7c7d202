/*
 * An empty class with no fields or methods.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

public class AndroidJs {
}
