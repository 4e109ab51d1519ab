// Stand-in for the application framework's position of the last element read into a list: only what this project calls.
package com.norritec.base.api.service;

public class ListLastInfo {
}
