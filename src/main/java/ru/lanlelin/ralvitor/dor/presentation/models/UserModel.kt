/*
 * Plain mutable user record; every field is required at construction.
 */
package ru.lanlelin.ralvitor.dor.presentation.models

class UserModel(var id: Int, var firstName: String, var lastName: String, var photo: String, var body: String, var school: String)
